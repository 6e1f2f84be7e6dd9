/*
 * Builds Java source text for a constants class that names the keys of one entity or form.
 * createEntityInfoJava walks the entity's properties, plus its entry and sub-entry properties;
 * createFormJava walks the form's non-field controls. Both write a header through
 * createPrefixCode, one constant per unique key through setContentCode, and then a closing brace.
 * All output goes into the shared content builder, codeLineMap removes duplicate keys, and the
 * caller reads the result from getContent.
 */
package uzi9.uzi9q.opmcepaq.epaq.plugin.other;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.EntryProp;
import kd.bos.entity.property.SubEntryProp;
import kd.bos.metadata.dao.MetaCategory;
import kd.bos.metadata.dao.MetadataDao;
import kd.bos.metadata.form.ControlAp;
import kd.bos.metadata.form.FormMetadata;
import kd.bos.metadata.form.control.FieldAp;

/**
 * 生成Java工具类
 */
public class GenConstantUtils {
    /**
     * Package for the generated class; a blank value falls back to kd.constant in
     * createPrefixCode.
     */
    private String packagePath;

    private String entityId;

    /**
     * Accumulates generated source and is never cleared, so each create call appends to whatever
     * is already there.
     */
    private StringBuilder content;

    /**
     * 开发者主体ID
     */
    private String devISVId;
    /**
     * 处理过滤重复BOS唯一标识
     */
    protected Map<String, String> codeLineMap;

    /**
     * Generated text uses CRLF line endings; the annotation strings hardcode the same sequence.
     */
    protected final String LINEFEED = "\r\n";

    protected SimpleDateFormat formatter;

    /**
     * devISVId may list several developer prefixes separated by commas; deleteISVMark strips them
     * from key names.
     */
    public GenConstantUtils(String entityId, String packagePath, String devISVId){
        this.entityId = entityId;
        this.packagePath = packagePath;
        this.devISVId = devISVId;
        this.content = new StringBuilder();
        this.codeLineMap = new HashMap<>();
        this.formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    public StringBuilder getContent() {
        return content;
    }

    /**
     * The class name comes from rename, e.g. uzi9_evaluation_object plus Constant becomes
     * Uzi9EvaluationObjectConstant.
     */
    public void createEntityInfoJava() {
        String javaName = rename(entityId + "Constant");
        //获取实体元数据
        MainEntityType mainEntityType = EntityMetadataCache.getDataEntityType(entityId);
        DataEntityPropertyCollection mainEntityProperties = mainEntityType.getProperties();
        // 创建前缀
        createPrefixCode(content, javaName, mainEntityType.getDisplayName().getLocaleValue());
        // 主实体属性
        for (IDataEntityProperty property : mainEntityProperties) {
            // Each top-level property, including an entry itself, gets its constant before that
            // entry's own fields are walked.
            createProperteyCode(content, property);
            //处理分录
            if (property instanceof EntryProp) {
                handleEntryProp((EntryProp)property, content);
            }
        }
        // 创建后缀
        createSuffixCode(content);
    }

    /**
     * Resolves the form number to its metadata id, then loads the runtime form metadata. If
     * createEntityInfoJava already ran on this instance, a second class is appended and keys it
     * already emitted are skipped.
     */
    public void createFormJava(){
        String javaName = rename(entityId + "Constant");
        // 根据表单标识获取表单元数据
        String id = MetadataDao.getIdByNumber(entityId, MetaCategory.Form);
        FormMetadata formMeta = (FormMetadata)MetadataDao.readRuntimeMeta(id, MetaCategory.Form);

        // 单据头信息
        createPrefixCode(content, javaName, formMeta.getName().getLocaleValue());
        List<ControlAp<?>> items = formMeta.getItems();
        for (ControlAp<?> item : items) {
            //字段不添加，在生成实体JAVA时添加
            if (item instanceof FieldAp) {
                // Fields are left to the entity generator, so only non-field controls produce
                // constants here.
                continue;
            }
            // Reduces the fully qualified class name to its last segment for the comment text,
            // e.g. a.b.SomeAp becomes SomeAp.
            String className = item.getClass().getName();
            String[] parts = className.split("\\.");
            className = parts[parts.length - 1];
            String annotation = String.format("Type:%s,Name:%s", className, item.getName().getLocaleValue());
            setContentCode(content, item.getKey(), annotation);
        }
        // 尾部信息
        createSuffixCode(content);
    }


    /**
     * Writes the package line, a Javadoc header with the current user's name and the current
     * timestamp, the class opening line, and an ENTITYID constant holding the raw entity id.
     */
    private void createPrefixCode(StringBuilder content, String javaName, String entityName) {
        String packageName = "kd.constant";
        if (StringUtils.isNotBlank(packagePath)) {
            packageName = packagePath;
        }
        String userName = RequestContext.get().getUserName();
        String dateStr = formatter.format(new Date());

        String prefixCode = "package " + packageName + ";" + LINEFEED +
                LINEFEED +
                "/**" + LINEFEED +
                " * " + entityName + "常量类"  + LINEFEED +
                " *" + LINEFEED +
                " * @author " + userName + LINEFEED +
                " * @version 1.0" + LINEFEED +
                " * @date " + dateStr + LINEFEED +
                " */"  + LINEFEED +
                "public class " + javaName + " {"  + LINEFEED;
        content.append(prefixCode);

        //实体标识特殊处理，单独加入共有变量中
        codeLineMap.put(this.entityId, "实体标识");
        // The entity id was just recorded in codeLineMap, so a later key equal to it is not
        // emitted. ENTITYID is written directly, bypassing setContentCode and its prefix
        // stripping.
        String annotation = "    /**\r\n";
        annotation = annotation + "    * 实体标识\r\n";
        annotation = annotation + "     **/\r\n";
        String code = "    public static final String ENTITYID" + " = " + "\"" + this.entityId + "\";" + LINEFEED;
        content.append(annotation).append(code);
    }
    private void createProperteyCode(StringBuilder content, IDataEntityProperty iDataEntityProperty) {
        String propertyName = iDataEntityProperty.getName();
        LocaleString displayNameObj = iDataEntityProperty.getDisplayName();
        // Properties without a display name are skipped, but id is kept and gets a fixed default
        // label. Otherwise the label is the zh_CN text.
        if (displayNameObj == null && !("id".equals(propertyName))) {
            return;
        }
        String disPlayName = "缺省id字段";
        if (displayNameObj != null) {
            disPlayName = displayNameObj.getLocaleValue_zh_CN();
        }
        setContentCode(content, propertyName, disPlayName);
    }

    private void setContentCode(StringBuilder content, String propertyName, String disPlayName) {
        // Keys are normalised before the duplicate check: the developer prefix is removed and the
        // result is upper-cased. So uzi9_name and name both become NAME, and only the first one
        // seen is written. The constant's name and its string value are both this normalised key,
        // e.g. with devISVId uzi9, uzi9_set_mgmt yields SET_MGMT = "SET_MGMT".
        propertyName = deleteISVMark(propertyName);
        if (codeLineMap.get(propertyName) == null) {
            codeLineMap.put(propertyName, disPlayName);
            String uppercasePropertyName = propertyName.toUpperCase();
            String annotation = "    /**\r\n";
            annotation = annotation + "    * " + disPlayName +  "\r\n";
            annotation = annotation + "     **/\r\n";
            String code = "    public static final String " + uppercasePropertyName + " = " + "\"" + propertyName + "\";" + LINEFEED;
            content.append(annotation).append(code);
        }
    }


    /**
     * 处理分录属性集合
     *
     * @param entryProp
     */
    private void handleEntryProp(EntryProp entryProp, StringBuilder content) {
        // Each property of the entry's row type gets a constant. Sub-entries found among them are
        // expanded one level, and nothing nested deeper is walked.
        DynamicObjectType entryPropType = entryProp.getDynamicCollectionItemPropertyType();
        for (IDataEntityProperty entryPropProperty : entryPropType.getProperties()) {
            createProperteyCode(content, entryPropProperty);
            //处理分录中的子分录，只处理一级
            if (entryPropProperty instanceof SubEntryProp) {
                handleSubEntryProp((SubEntryProp) entryPropProperty, content);
            }
        }
    }

    /**
     * 处理子分录属性集合
     *
     * @param subEntryProp
     */
    private void handleSubEntryProp(SubEntryProp subEntryProp, StringBuilder content) {
        // Sub-entry fields are written without further recursion.
        DynamicObjectType subEntryPropType = subEntryProp.getDynamicCollectionItemPropertyType();
        for (IDataEntityProperty subEntryPropProperty : subEntryPropType.getProperties()) {
            createProperteyCode(content, subEntryPropProperty);
        }
    }

    /**
     * Closes the class opened by createPrefixCode, so each prefix call needs exactly one matching
     * suffix call.
     */
    private void createSuffixCode(StringBuilder content) {
        content.append("}" + LINEFEED);
    }

    /**
     * 按下划线拆分标识，各段首字母大写后拼接。
     *
     * @param javaName
     *            如：sdd_tts,tts
     * @return SddTts,Tts
     */
    private String rename(String javaName) {
        String splitStr = "_";
        String result = "";
        // Splits on every underscore and capitalises each segment, e.g. sdd_tts_x becomes SddTtsX;
        // a name without underscores is only capitalised.
        if (javaName.contains(splitStr)) {
            String[] splitArray = javaName.split(splitStr);
            for (int i = 0; i < splitArray.length; i++) {
                result += toUpperFirstChar(splitArray[i]);
            }
        } else {
            result = toUpperFirstChar(javaName);
        }
        return result;
    }

    /**
     * 将传入字符串的首字母大写
     *
     * @param string
     * @return
     */
    private String toUpperFirstChar(String string) {
        // 转回char数组
        char[] chars = string.toCharArray();
        // 转大写
        if (chars[0] >= 'a' && chars[0] <= 'z') {
            // Subtracting 32 maps ASCII a–z to A–Z, e.g. 'e' (101) becomes 'E' (69). Any other
            // first character leaves the string unchanged. chars[0] is read unconditionally, so
            // the string must be non-empty.
            chars[0] -= 32;
            return String.valueOf(chars);
        }
        return string;
    }

    /**
     * Null or empty input returns an empty string. With no prefixes configured the input is only
     * upper-cased; otherwise the first configured prefix found at the very start is stripped
     * before upper-casing.
     */
    public String deleteISVMark(String str){
        if(StringUtils.isEmpty(str)){
            return "";
        }

        //如果开发者标识不存在，则返回标准的普通字段
        if(StringUtils.isEmpty(this.getDevISVId())){
            return str.toUpperCase();
        }

        String devISVId = this.getDevISVId();
        // Prefixes are tried in list order and only a match at index 0 counts, e.g. with uzi9,sky
        // the key sky_code becomes CODE, while code_sky_x only becomes CODE_SKY_X.
        String[] devISVIdArray = devISVId.split(",");
        for(String key : devISVIdArray){
            key = key + "_";
            int index = str.indexOf(key);
            if(index == 0){
                str = str.substring(key.length());
                break;
            }
        }
        return str.toUpperCase();
    }

    public String getPackagePath() {
        return packagePath;
    }

    public void setPackagePath(String packagePath) {
        this.packagePath = packagePath;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setContent(StringBuilder content) {
        this.content = content;
    }

    public String getDevISVId() {
        return devISVId;
    }

    public void setDevISVId(String devISVId) {
        this.devISVId = devISVId;
    }
}
