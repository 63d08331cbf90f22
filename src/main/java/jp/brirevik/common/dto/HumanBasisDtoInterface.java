/*
 * Declares seven getters and no setters for implementing classes; six return String and getNyDate
 * returns int.
 */
package jp.brirevik.common.dto;

public interface HumanBasisDtoInterface {

	/**
	 * @return 社員ＩＤを取得する。
	 */
	public String getKCode();

	public String getSimei();

	public String getSCode();

	public int getNyDate();

	public String getJCode();

	public String getYCode();

	public String getTokyu();

}
