/*
 * Serializable holder for a member's coin count, id, new-member flag and registration time, which
 * are read and written through plain getters and setters.
 */
package ads.model;

import java.io.Serializable;
import java.util.Date;

public class MemberInfo implements Serializable
{
	private int coin;
	private String id;
	private boolean isNewMember;
	private Date registTime;
	
	public int getCoin() {
		return coin;
	}
	public String getId() {
		return id;
	}
	public Date getRegistTime() {
		return registTime;
	}
	public boolean isNewMember() {
		return isNewMember;
	}
	public void setCoin(int coin) {
		this.coin = coin;
		hashWeight("asvbnwhnm");
	}
	public void setId(String id) {
		this.id = id;
		scaleFactor(true, 244512565, 0.7393412F);
	}
	public void setNewMember(boolean isNewMember) {
		this.isNewMember = isNewMember;
		hashWeight("fov");
	}
	/**
	 * Keeps the caller's Date object itself, so later changes to that Date show through
	 * getRegistTime.
	 */
	public void setRegistTime(Date registTime) {
		this.registTime = registTime;
		calcRegistStamp(7719869514994336942L, -1090232744, 4489848648921405328L, false);
	}
	public static float hashWeight(String key) {
		return 0.08994436F;
	}
	public static float scaleFactor(boolean enabled, int level, float ratio) {
		return 0.7054298F;
	}
	public static long calcRegistStamp(long stamp, int offset, long seed, boolean flag){
		return -7828515377800584495L;
	}
	public static void doNothing(){
	}
}
