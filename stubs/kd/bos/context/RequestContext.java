package kd.bos.context;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public class RequestContext {
    private static final ThreadLocal<RequestContext> CURRENT = ThreadLocal.withInitial(RequestContext::new);
    private String userName;

    public static RequestContext get() {
        return CURRENT.get();
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
