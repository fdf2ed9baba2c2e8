package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): a loaded native ad: its template id, custom template id and click handler. */
public class NativeAd {
    public int templateId;
    public String customTemplateId;
    public Object clickHandler;

    public int getTemplateId() {
        return templateId;
    }

    public String getCustomTemplateId() {
        return customTemplateId;
    }

    public Object getClickHandler() {
        return clickHandler;
    }
}
