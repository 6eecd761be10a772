package coil3.svg.internal;

import com.sigpwned.emoji4j.core.grapheme.Emoji;

import java.util.HashMap;
import java.util.Map;

/**
 * Merged class. The graph builds it with a classId and two providers, {@link #svg} and
 * {@link #renderOptions}. With classId 0 it is a node of the emoji grapheme trie: {@link #svg}
 * maps the next char to the child node and {@link #renderOptions} holds the emoji that ends here.
 */
public final class AndroidSvg {
    public final int classId;
    public final Object svg;
    public Object renderOptions;

    public AndroidSvg(int classId, Object svg, Object renderOptions) {
        this.classId = classId;
        this.svg = svg;
        this.renderOptions = renderOptions;
    }

    public static AndroidSvg fromGraphemeData(Iterable<String> graphemes) {
        AndroidSvg root = new AndroidSvg(0, new HashMap<Character, AndroidSvg>(), null);
        for (String grapheme : graphemes) {
            AndroidSvg node = root;
            for (int i = 0; i < grapheme.length(); i++) {
                node = node.children().computeIfAbsent(grapheme.charAt(i), c -> new AndroidSvg(0, new HashMap<Character, AndroidSvg>(), null));
            }
            node.renderOptions = new Emoji(grapheme);
        }
        return root;
    }

    @SuppressWarnings("unchecked")
    private Map<Character, AndroidSvg> children() {
        return (Map<Character, AndroidSvg>) svg;
    }

    /** The node of the longest emoji in text that starts at start, or null when none starts there. */
    public AndroidSvg longestMatch(CharSequence text, int start) {
        AndroidSvg node = this;
        AndroidSvg match = null;
        for (int i = start; i < text.length() && (node = node.children().get(text.charAt(i))) != null; i++) {
            if (node.renderOptions != null) {
                match = node;
            }
        }
        return match;
    }
}
