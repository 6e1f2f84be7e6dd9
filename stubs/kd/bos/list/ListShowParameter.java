package kd.bos.list;

import kd.bos.form.ShowType;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public class ListShowParameter {
    private final OpenStyle openStyle = new OpenStyle();
    private String formId;
    private String billFormId;

    public OpenStyle getOpenStyle() {
        return openStyle;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setBillFormId(String billFormId) {
        this.billFormId = billFormId;
    }

    @Override
    public String toString() {
        return "formId=" + formId + " billFormId=" + billFormId + " targetKey=" + openStyle.targetKey + " showType=" + openStyle.showType;
    }

    public static class OpenStyle {
        private String targetKey;
        private ShowType showType;

        public void setTargetKey(String targetKey) {
            this.targetKey = targetKey;
        }

        public void setShowType(ShowType showType) {
            this.showType = showType;
        }
    }
}
