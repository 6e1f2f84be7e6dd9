package kd.bos.form;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.entity.datamodel.DataModel;
import kd.bos.form.control.Control;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.list.ListShowParameter;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public class FormView {
    private final DataModel model = new DataModel();
    private final Map<String, Control> controls = new HashMap<>();
    private final Map<String, String> pageCache = new HashMap<>();
    private final List<AbstractFormPlugin> plugins = new ArrayList<>();
    private final List<ListShowParameter> shownForms = new ArrayList<>();
    private final List<String> notifications = new ArrayList<>();

    /** Loads a plug-in by class name, gives it this view and lets it register its listeners. */
    public AbstractFormPlugin loadPlugin(String className) throws ReflectiveOperationException {
        AbstractFormPlugin plugin = (AbstractFormPlugin) Class.forName(className).getDeclaredConstructor().newInstance();
        plugin.setView(this);
        plugins.add(plugin);
        plugin.registerListener(new EventObject(this));
        return plugin;
    }

    public void bindData() {
        for (AbstractFormPlugin plugin : plugins) {
            plugin.beforeBindData(new EventObject(this));
        }
        for (AbstractFormPlugin plugin : plugins) {
            plugin.afterBindData(new EventObject(this));
        }
    }

    public void addControl(Control control) {
        controls.put(control.getKey(), control);
    }

    public Control getControl(String key) {
        return controls.get(key);
    }

    public DataModel getModel() {
        return model;
    }

    public IPageCache getPageCache() {
        return new IPageCache() {
            public void put(String key, String value) {
                pageCache.put(key, value);
            }

            public String get(String key) {
                return pageCache.get(key);
            }
        };
    }

    /**
     * This stub only records the parameter for getShownForms, whereas the platform's showForm
     * opens the form on the client.
     */
    public void showForm(ListShowParameter parameter) {
        shownForms.add(parameter);
    }

    /** Every form shown so far, oldest first. */
    public List<ListShowParameter> getShownForms() {
        return shownForms;
    }

    /**
     * This stub appends the prefixed message to a list, whereas the platform shows the tip to the
     * user.
     */
    public void showTipNotification(String message) {
        notifications.add("tip: " + message);
    }

    public void showSuccessNotification(String message) {
        notifications.add("success: " + message);
    }

    public List<String> getNotifications() {
        return notifications;
    }
}
