// Stand-in for the GDT (Tencent Youlianghui) ad-validity interface com.qq.e.comm.pi.LADI (not served).
package com.qq.e.comm.pi;

public interface LADI {
    boolean isValid();
}
