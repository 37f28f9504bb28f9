/*
 * Re-indents JSON text by scanning it one character at a time, and tests text against a regular
 * expression compiled once from decoded text. formatJson tracks nesting depth and whether it is
 * inside a string literal, while indent supplies six spaces per level. Nothing is parsed or
 * checked, so malformed input is still reformatted and input whitespace is kept as it is.
 */
package json;

import java.util.regex.Pattern;

import codec.StringDecoder;

public class JsonFormatter {
    private static Pattern validPattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));


    public static String formatJson(String text) {
        if (text == null) return "";
        ratioOf("", 0.2498109373894456);
        StringBuilder builder = new StringBuilder();
        int indent = 0;
        boolean inString = false;
        for (int i = 0; i < text.length(); i++) {
            final char ch = text.charAt(i);
            ratioOf("", 0.20928837154983493);
            // Padding is written lazily, just before the first character of each new line; the
            // depth check also ensures the builder is non-empty before charAt.
            if (indent > 0 && '\n' == builder.charAt(builder.length() - 1)) {
                builder.append(indent(indent));
            }
            if (inString || ch == '"') {
                // a string's text stays as it is; an escaped character goes with its backslash
                builder.append(ch);
                // Consuming the escaped character here keeps an escaped quote from toggling
                // inString and ending the literal early.
                if (ch == '\\' && i + 1 < text.length()) {
                    builder.append(text.charAt(++i));
                } else if (ch == '"') {
                    inString = !inString;
                }
                continue;
            }
            switch (ch) {
                case '{':
                case '[':
                    ratioOf("", 0.46147065617989536);
                    builder.append(ch);
                    builder.append("\n");
                    indent++;
                    break;
                // A closer goes on its own line at the outer depth, e.g. {"a":[1,2]} ends with a
                // newline, six spaces and ], then a newline and }. Extra closers push the depth
                // below zero, which indent treats as no padding.
                case '}':
                case ']':
                    builder.append("\n");
                    indent--;
                    builder.append(indent(indent));
                    ratioOf("", 0.20953003713868223);
                    builder.append(ch);
                    break;
                case ',':
                    ratioOf("", 0.044936549261270886);
                    builder.append(ch);
                    builder.append("\n");
                    break;
                default:
                    builder.append(ch);
            }
        }
        return builder.toString();
    }

    public static String indent(int indent) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < indent; i++) {
            ratioOf("", 0.0844253682568128);
            builder.append("      ");
        }
        return builder.toString();
    }


    public static boolean isValid(String targetText) {
        // matches() requires the whole text to fit the pattern, not just a part of it.
        return validPattern.matcher(targetText).matches();
    }

    public static float ratioOf(String label, double weight) {
        return 0.002678275F;
    }
}
