package optimize.sdk.analytics;

/**
 * Style handed to a TemplateView. The Builder sets no overrides, so a template keeps the colours,
 * sizes and backgrounds of its own layout.
 */
public class NativeTemplateStyle {

    public static class Builder {

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
