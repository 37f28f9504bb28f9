package app.script;

/**
 * Kind of one script statement: a function call "name('a','b',...)" or nothing runnable.
 */
public enum CallKind {
    None,
    Function;

    public static CallKind createFromName(String statement) {
        if (statement == null) {
            return None;
        }
        String s = statement.trim();
        int open = s.indexOf('(');
        return open > 0 && s.endsWith(")") ? Function : None;
    }
}
