/*
 * Runs the generator through Example's click path and through GenConstantUtils directly, and
 * compares the generated text line by line, with CRLF line endings, against what the registered
 * uzi9_demo metadata implies. It also pins the rules for duplicates, missing display names, nested
 * entries and ISV prefix removal.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import kd.bos.form.FormView;
import uzi9.uzi9q.opmcepaq.epaq.plugin.other.GenConstantUtils;

/**
 * Entity and form constants through GenMetaConstantPlugin as the host joins it, the public generator
 * call, and the rules they rest on.
 */
class GenMetaConstantPluginTest {
    /**
     * The registries are static, so filling them once serves every test in the class.
     */
    @BeforeAll
    static void setUp() {
        Example.setUp();
    }

    /**
     * The expected tail of one constant block, where the value equals the name; for example,
     * ("数量", "QTY") ends with: public static final String QTY = "QTY";
     */
    static String constant(String comment, String name) {
        return "    * " + comment + "\r\n     **/\r\n    public static final String " + name + " = \"" + name + "\";\r\n";
    }

    @Test
    void entityConstants() throws Exception {
        FormView view = Example.generatorForm("uzi9_demo", "A", "uzi9.constant");
        String code = Example.code(view);
        // The package comes from sky_packagename, and the class comment joins the entity display
        // name with the @author from the request context.
        assertTrue(code.startsWith("package uzi9.constant;\r\n\r\n/**\r\n * 演示单据常量类\r\n *\r\n * @author zhangsan\r\n"));
        // The class name is the entity number uzi9_demo in camel case, followed by Constant.
        assertTrue(code.contains("public class Uzi9DemoConstant {\r\n"));
        assertTrue(code.contains("    public static final String ENTITYID = \"uzi9_demo\";\r\n"));
        // The ISV prefix is dropped and the rest is upper-cased, so uzi9_material gives MATERIAL;
        // fields from the entry and the sub-entry are listed too.
        assertTrue(code.contains(constant("单据编号", "BILLNO")));
        assertTrue(code.contains(constant("物料", "MATERIAL")));
        assertTrue(code.contains(constant("数量", "QTY")));
        assertTrue(code.endsWith("}\r\n"));
        assertEquals(List.of("success: 生成成功。"), view.getNotifications());
    }

    @Test
    void entityRules() throws Exception {
        String code = Example.code(Example.generatorForm("uzi9_demo", "A", ""));
        // uzi9_amount stands in the header and in the entry: the header's comes first and wins.
        assertTrue(code.contains(constant("金额", "AMOUNT")));
        assertFalse(code.contains("分录金额"));
        // An id without a display name gets a default comment, while any other field without one
        // is left out.
        assertTrue(code.contains(constant("缺省id字段", "ID")));
        assertFalse(code.contains("REMARK"));
        // The sub-entry's own sub-entry is listed, but its properties are not visited.
        assertTrue(code.contains(constant("孙分录", "SUBSUBENTRY")));
        assertFalse(code.contains("DEEP"));
    }

    @Test
    void formConstants() throws Exception {
        FormView view = Example.generatorForm("uzi9_demo", "", "");
        String code = Example.code(view);
        // With an empty package name, the package falls back to kd.constant.
        assertTrue(code.startsWith("package kd.constant;\r\n"));
        // A plain control is listed with its type and name; the FieldAp for uzi9_amount is not.
        assertTrue(code.contains(constant("Type:ControlAp,Name:工具栏", "TOOLBAR")));
        assertFalse(code.contains("AMOUNT"));
        assertEquals(List.of("success: 生成成功。"), view.getNotifications());
    }

    @Test
    void noMainEntity() throws Exception {
        FormView view = Example.generatorForm(null, "A", "");
        // sky_code is never written, so it stays null.
        assertNull(Example.code(view));
        assertEquals(List.of("tip: 请选择【主实体对象】"), view.getNotifications());
    }

    @Test
    void publicCallGivesThePluginsTextAndKeepsAppending() throws Exception {
        GenConstantUtils utils = new GenConstantUtils("uzi9_demo", "uzi9.constant", "uzi9");
        utils.createEntityInfoJava();
        // The @date line is removed from both texts before comparing, so only the rest must match.
        String date = " \\* @date .*\r\n";
        String entityCode = Example.code(Example.generatorForm("uzi9_demo", "A", "uzi9.constant"));
        assertEquals(entityCode.replaceAll(date, ""), utils.getContent().toString().replaceAll(date, ""));
        utils.createFormJava();
        // The content buffer is appended to rather than reset, so it ends up with two class
        // declarations; split then gives 3 pieces, and 3 - 1 = 2.
        assertEquals(2, utils.getContent().toString().split("public class Uzi9DemoConstant").length - 1);
    }

    @Test
    void deleteISVMark() {
        // ISV marks are given as one comma-separated list.
        GenConstantUtils utils = new GenConstantUtils("uzi9_demo", null, "ab,cd");
        assertEquals("NAME", utils.deleteISVMark("cd_name"));
        // Only one leading mark followed by an underscore is removed: the "ab" prefix goes, and
        // the remaining "cd_" stays.
        assertEquals("CD_NAME", utils.deleteISVMark("ab_cd_name"));
        // A mark in the middle is not removed; the name is only upper-cased.
        assertEquals("X_AB_NAME", utils.deleteISVMark("x_ab_name"));
        assertEquals("", utils.deleteISVMark(null));
        assertEquals("", utils.deleteISVMark(""));
        // With an empty mark list nothing is stripped.
        assertEquals("AB_NAME", new GenConstantUtils("uzi9_demo", null, "").deleteISVMark("ab_name"));
    }
}
