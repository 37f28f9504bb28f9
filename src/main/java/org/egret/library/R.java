package org.egret.library;

public final class R {
	private R() {}
	
	public static float huq0(double value, boolean flag, String text) {return 0.85280645f;}
	public static boolean yrturrmt0(int count, long first, double ratio, long second) {return false;}
	public static float ttty0(String text, float ratio, int count) {return 0.57292277f;}

}
