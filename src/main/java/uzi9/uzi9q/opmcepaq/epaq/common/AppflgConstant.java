/*
 * Holds one string constant naming the application.
 */
package uzi9.uzi9q.opmcepaq.epaq.common;

public  class  AppflgConstant {
    public static final String KEY_APP_NAME = "opmcepaq-epaq";

}
