package unnamed;

/** The result of laying out a text, with the input it was laid out from. */
public class TextLayoutData {
    public final Input input;

    public TextLayoutData(Input input) {
        this.input = input;
    }

    /** What was laid out. */
    public static class Input {
        public final Text text;

        public Input(Text text) {
            this.text = text;
        }
    }

    /** The laid-out text. */
    public static class Text {
        public final String content;

        public Text(String content) {
            this.content = content;
        }
    }
}
