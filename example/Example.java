/*
 * Drives the plug-ins the way the host would, on the stub platform. setUp puts a user name into
 * the request context and fills the static entity and form registries that the generator reads on
 * its click. Each view is built in a fixed order: controls are added, the plug-in is loaded by
 * class name, data is bound, and only then come the user's input and actions. The order matters
 * because loadPlugin calls the plug-in's registerListener, and a listener can only be attached to
 * a control the view already holds. main prints three generator runs, the activities list on bind
 * and after two tab switches, and the types of the two empty plug-ins.
 */
import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.EntryProp;
import kd.bos.entity.property.SubEntryProp;
import kd.bos.form.FormView;
import kd.bos.form.container.Tab;
import kd.bos.form.control.CodeEdit;
import kd.bos.form.control.Control;
import kd.bos.metadata.dao.MetaCategory;
import kd.bos.metadata.dao.MetadataDao;
import kd.bos.metadata.form.ControlAp;
import kd.bos.metadata.form.FormMetadata;
import kd.bos.metadata.form.control.FieldAp;

/**
 * Does the host's part: signs a user in, registers the example's metadata, loads each plug-in by
 * class name into a view, binds it, fires the user's actions and prints what the plug-ins produced.
 */
public class Example {
    /**
     * Package prefix that every plug-in class name below is appended to.
     */
    static final String PLUGINS = "uzi9.uzi9q.opmcepaq.epaq.plugin.";

    /**
     * setUp must run first, because the generator reads the registries it fills.
     */
    public static void main(String[] args) throws Exception {
        setUp();
        System.out.println("== entity constants (sky_type A)");
        show(generatorForm("uzi9_demo", "A", "uzi9.constant"));
        System.out.println("== form constants (sky_type empty, no package)");
        show(generatorForm("uzi9_demo", "", ""));
        System.out.println("== no main entity");
        // A null entity number leaves sky_entityobject unset; the tests expect no code and one tip
        // notification.
        show(generatorForm(null, "A", ""));

        FormView list = activitiesForm();
        System.out.println("== list after binding: " + list.getShownForms());
        for (String tabKey : new String[] {"uzi9_review_rel", "uzi9_history"}) {
            ((Tab) list.getControl("uzi9_tabap")).selectTab(tabKey);
            System.out.println("== tab " + tabKey + ": shown " + last(list) + ", currentTabKey="
                    + list.getPageCache().get("currentTabKey"));
        }

        // The direct superclass is printed to show which platform base class each plug-in extends.
        for (Object plugin : emptyPlugins()) {
            System.out.println("== " + plugin.getClass().getSimpleName() + " loaded as "
                    + plugin.getClass().getSuperclass().getName());
        }
    }

    /** The signed-in user and the metadata the platform would hold. */
    public static void setUp() {
        // The generated header's @author line takes this name from the request context.
        RequestContext.get().setUserName("zhangsan");
        // Three levels of entries: uzi9_entry holds uzi9_subentry, which holds uzi9_subsubentry;
        // the tests expect the deepest level's own fields to be skipped.
        DynamicObjectType subSubEntry = new DynamicObjectType("uzi9_subsubentry", field("uzi9_deep", "深层字段"));
        DynamicObjectType subEntry = new DynamicObjectType("uzi9_subentry", field("uzi9_qty", "数量"),
                new SubEntryProp("uzi9_subsubentry", new LocaleString("孙分录"), subSubEntry));
        DynamicObjectType entry = new DynamicObjectType("uzi9_entry", field("uzi9_material", "物料"),
                field("uzi9_amount", "分录金额"), new SubEntryProp("uzi9_subentry", new LocaleString("子分录"), subEntry));
        // uzi9_amount is declared both here and in the entry, and the header's display name is the
        // one the tests expect. id and uzi9_remark have no display name.
        EntityMetadataCache.register(new MainEntityType("uzi9_demo", new LocaleString("演示单据"), field("id", null),
                field("billno", "单据编号"), field("uzi9_amount", "金额"), field("uzi9_remark", null),
                new EntryProp("uzi9_entry", new LocaleString("明细"), entry)));
        // Saved under the same number as the entity, so the form-constant run finds it; the tests
        // expect only the plain ControlAp to be listed, not the FieldAp.
        MetadataDao.save("uzi9_demo", MetaCategory.Form, new FormMetadata(new LocaleString("演示单据"),
                new ControlAp<>("uzi9_toolbar", new LocaleString("工具栏")),
                new FieldAp("uzi9_amount", new LocaleString("金额"))));
    }

    /**
     * A null displayName gives a property whose getDisplayName returns null rather than an empty
     * LocaleString.
     */
    static DynamicProperty field(String name, String displayName) {
        return new DynamicProperty(name, displayName == null ? null : new LocaleString(displayName));
    }

    /** The generator's form with its data, after a click on sky_createjava; entityNumber null leaves sky_entityobject empty. */
    public static FormView generatorForm(String entityNumber, String type, String packageName) throws Exception {
        FormView view = new FormView();
        // Both controls are added before loadPlugin, so the plug-in can attach its listeners to
        // them.
        view.addControl(new Control("sky_createjava"));
        view.addControl(new CodeEdit("sky_code"));
        view.loadPlugin(PLUGINS + "other.GenMetaConstantPlugin");
        view.bindData();
        if (entityNumber != null) {
            DynamicObject entityObject = new DynamicObject();
            entityObject.set("id", entityNumber);
            view.getModel().setValue("sky_entityobject", entityObject);
        }
        // These values are set after bindData and before the click, as a user would fill them in;
        // the click's listeners read the same model map.
        view.getModel().setValue("sky_type", type);
        view.getModel().setValue("sky_devisvid", "uzi9");
        view.getModel().setValue("sky_packagename", packageName);
        // Runs every click listener registered on sky_createjava; the result lands in sky_code and
        // in the view's notifications.
        view.getControl("sky_createjava").click();
        return view;
    }

    /** The text the generator wrote into sky_code. */
    public static String code(FormView view) {
        // Gives null when the generator wrote nothing, since CodeEdit text starts null.
        return ((CodeEdit) view.getControl("sky_code")).getText();
    }

    static void show(FormView view) {
        System.out.println(code(view));
        System.out.println(view.getNotifications());
    }

    /** The activities list, bound, with uzi9_perf_set as the form id held in uzi9_set_mgmt. */
    public static FormView activitiesForm() throws Exception {
        FormView view = new FormView();
        view.addControl(new Tab("uzi9_tabap"));
        // Set before bindData, so the list plug-in can already read it during binding.
        view.getModel().setValue("uzi9_set_mgmt", "uzi9_perf_set");
        view.loadPlugin(PLUGINS + "form.activities.DynamicActivitiesListPulgin");
        view.bindData();
        return view;
    }

    /** The bill plug-in loaded into a form view and the operation service plug-in, each by class name. */
    public static Object[] emptyPlugins() throws Exception {
        // loadPlugin casts to AbstractFormPlugin, so only a form plug-in can be loaded this way.
        Object bill = new FormView().loadPlugin(PLUGINS + "form.HelloBillPlugln");
        // The operation plug-in is not a form plug-in, so it is built directly through its
        // no-argument constructor.
        Object operation = Class.forName(PLUGINS + "operate.activities.DynamicActivitiesOperationPlugIn")
                .getDeclaredConstructor().newInstance();
        return new Object[] {bill, operation};
    }

    public static Object last(FormView view) {
        // The newest shown form; throws IndexOutOfBoundsException when nothing has been shown yet.
        return view.getShownForms().get(view.getShownForms().size() - 1);
    }
}
