/*
 * Turns the "name" text of a JSON object into a list of calls: the text is split on semicolons,
 * each piece is kept only when CallKind.createFromName recognizes it, and the quoted values
 * between its first '(' and last ')' become its arguments. runAction then takes one parsed call
 * and, when it has exactly three arguments and the first passes the event-name check, emits the
 * second and third through the DeviceEventEmitter.
 */
package app.script;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.core.AppContextHolder;
import app.event.DeviceEventEmitter;

/**
 * 脚本方法
 */
public class ScriptCall {

    /**
     * 方法名称
     */
    public String name;
    /**
     * 参数集合
     */
    public String[] arguments;
    /**
     * 方法类型
     */
    public CallKind kind;


    public static void runAction(ScriptCall scriptCall) {
        String[] args = scriptCall.getArguments();
        // Exactly three arguments are needed: one name to check and a pair to emit. A null array
        // comes from parseArguments when the parentheses are missing or out of order.
        if (args == null || args.length != 3) {
            return;
        }

        String eventName = args[0];
        if (TextUtils.equals("", eventName)) {
            DeviceEventEmitter deviceEvent = DeviceEventEmitter.getInstance(AppContextHolder.getInstance().getContext());

            String param1 = args[1];
            String param2 = args[2];
            // Both emitted values must be non-empty, otherwise nothing is sent.
            if (!TextUtils.isEmpty(param1) && !TextUtils.isEmpty(param2)) {
                deviceEvent.emit(param1, param2);
            }
        }
    }

    /**
     * Returns null, not an empty array, for null or empty input, so callers must null-check. For
     * example "a();b()" gives ["a()", "b()"], and String.split drops trailing empty pieces.
     */
    public static String[] splitStatements(String statements) {
        String[] stms = null;
        if (!TextUtils.isEmpty(statements)) {
            stms = statements.split(";");
        }
        return stms;
    }

    public static List<ScriptCall> parseCalls(JSONObject jsonObject) {
        List<ScriptCall> calls = new ArrayList<>();
        if (jsonObject == null) {
            return calls;
        }
        // A missing "name" yields "", which splitStatements turns into null, so an empty list
        // comes back.
        String name = jsonObject.optString("name", "");
        String[] stms = splitStatements(name);
        if (stms == null) {
            return calls;
        }

        for (int i = 0; i < stms.length; i++) {
            // Statements with an unrecognized kind are skipped, so the list can be shorter than
            // the number of statements.
            CallKind kind = CallKind.createFromName(stms[i]);
            if (kind == CallKind.None) {
                continue;
            }
            ScriptCall scriptCall = new ScriptCall(stms[i], kind);
            scriptCall.arguments = parseArguments(stms[i]);
            calls.add(scriptCall);
        }
        return calls;
    }

    public static String[] parseArguments(String name) {
        List<String> arguments = new ArrayList<>();

        // Uses the first '(' and the last ')' so that inner parentheses stay in the argument text.
        // The result is null when either is missing or ')' does not come after '('.
        int i1 = name.indexOf('(');
        int i2 = name.lastIndexOf(')');
        if (i1 == -1 || i2 == -1 || i2 <= i1) {
            return null;
        }
        String args = name.substring(i1 + 1, i2);
        // Splits only on quote, comma, quote with optional spaces around the comma; limit -1 keeps
        // empty trailing pieces. Example: for "'a', 'b','c'" the pieces are "'a", "b", "c'", which
        // become a, b, c. "x(1,2)" stays one argument, "1,2".
        String[] split = args.split("' *, *'", -1);
        for (String item : split) {
            // Every single and double quote in the piece is removed, including quotes inside a
            // value.
            String argName = item.trim().replaceAll("'", "");
            argName = argName.replaceAll("\"", "");
            arguments.add(argName);
        }

        return arguments.toArray(new String[0]);

    }

    public ScriptCall(String name) {
        this.name = name;
    }

    public ScriptCall(String name, CallKind kind) {
        this.name = name;
        this.kind = kind;
    }

    public String getName() {
        return name;
    }

    public String[] getArguments() {
        return arguments;
    }

    public CallKind getKind() {
        return kind;
    }
}
