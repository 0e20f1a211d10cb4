package io.bidmachine.protobuf.rendering;

/**
 * Stand-in for BidMachine's rendering protocol types (an ad SDK, not rebuilt): only the enums whose
 * names the SDK's "Unsupported ..." log texts print.
 */
public final class Rendering {
    private Rendering() {
    }

    public enum Orientation {
        ORIENTATION_UNSPECIFIED, PORTRAIT, LANDSCAPE
    }

    public static final class Phase {
        public static final class ViewComponent {
            public enum ViewComponentType {
                VIEW_COMPONENT_TYPE_UNSPECIFIED, IMAGE, VIDEO, WEB, CLOSE, PROGRESS
            }
        }

        public static final class Event {
            public enum EventName {
                EVENT_NAME_UNSPECIFIED, CLICK, CLOSE, COMPLETE
            }
        }
    }

    public static final class Image {
        public enum ScaleType {
            SCALE_TYPE_UNSPECIFIED, FIT, FILL, CENTER
        }
    }
}
