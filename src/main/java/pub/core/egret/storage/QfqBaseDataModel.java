/*
 * A generic envelope for a server reply: an int status, a message, a payload of type T, and a
 * QfqExtModel carrying extra account fields. It only stores these through getters and setters, so
 * T is fixed by whoever declares or fills the envelope.
 */
package pub.core.egret.storage;

//基础数据模型，含 ext 扩展字段
public class QfqBaseDataModel<T> {
    private int status;
    private String msg;
    private T model;
    /**
     * Null until setExt is called; readers should check it before use.
     */
    private QfqExtModel ext;

    public QfqExtModel getExt() {
        return ext;
    }

    public T getModel() {
        return model;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(QfqExtModel ext) {
        this.ext = ext;
    }

    public void setModel(T model) {
        this.model = model;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        baseFillerInt(0.18515497F);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    //无实际作用，只返回固定值
    public static int baseFillerInt(float f) {
        return 2097650624;
    }

}
