/*
 * Debug form that generates a constants class when a button is clicked and shows its source in a
 * code editor. click reads the chosen entity, package, developer prefixes and type from the form's
 * data, runs GenConstantUtils, then writes the text into the sky_code control.
 */
package uzi9.uzi9q.opmcepaq.epaq.plugin.other;

import java.util.EventObject;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.control.CodeEdit;
import kd.bos.form.control.Control;
import kd.bos.form.plugin.AbstractFormPlugin;

/**
 * 生成实体\表单常量标识的Debug插件
 */
public class GenMetaConstantPlugin extends AbstractFormPlugin {

    protected final String CREATEJAVA = "sky_createjava";

    protected final String ENTITYOBJECT = "sky_entityobject";
    protected final String PACKAGENAME = "sky_packagename";
    protected final String SKY_TYPE = "sky_type";

    private static final String CODE = "sky_code";

    private static final String SKY_DEVISVID = "sky_devisvid";

    @Override
    public void registerListener(EventObject evt) {
        // Only the generate button is registered, so click handles that one key.
        addClickListeners(new String[]{CREATEJAVA});
    }

    @Override
    public void click(EventObject evt) {
        Control control = (Control) evt.getSource();
        String key = control.getKey();
        if (CREATEJAVA.equals(key)) {
            final DynamicObject dataEntity = this.getModel().getDataEntity();
            final DynamicObject entityObject = dataEntity.getDynamicObject(ENTITYOBJECT);
            // If no entity is selected, nothing is generated and a tip asks the user to choose the
            // main entity object.
            if(entityObject == null){
                this.getView().showTipNotification("请选择【主实体对象】");
                return;
            }
            String devISVId = dataEntity.getString(SKY_DEVISVID);

            // A new generator per click keeps content and duplicate tracking from carrying over
            // between runs. The selected object's id value is passed on as the entity number that
            // both generators look up.
            final GenConstantUtils genConstantUtils = new GenConstantUtils(entityObject.getString("id"), dataEntity.getString(PACKAGENAME), devISVId);
            String type = dataEntity.getString(SKY_TYPE);
            // Type A builds constants for entity fields; any other value, including an empty one,
            // builds constants for form controls.
            if ("A".equals(type)) {
                genConstantUtils.createEntityInfoJava();
            } else {
                genConstantUtils.createFormJava();
            }
            // 输出到界面
            outPutJava(genConstantUtils.getContent());
            this.getView().showSuccessNotification("生成成功。");
        }
    }

    protected void outPutJava(StringBuilder content) {
        // The sky_code control is cast to CodeEdit, and the whole generated text replaces its
        // contents.
        CodeEdit codeshow = (CodeEdit) this.getView().getControl(CODE);
        codeshow.setText(content.toString());
    }
}
