/*
 * Builds the same function rows as the basic card: one row for new data, three for existing data,
 * with a fresh array returned on every call.
 */
package jp.brirevik.payroll.human.action;

/**
 * 社員カードファンクション選択カードフレームアクション。<br><br>
 * 個人情報画面の機能(ファンクション)を定義するためのクラス。<br>
 */
public class HumanPersonalCardAction extends jp.brirevik.kintai.human.action.HumanPersonalCardAction {
	
	@Override
	protected String[][] getFunctionArray(boolean isNewData) {
		String[][] aryFunction = null;
		if (isNewData) {
			aryFunction = new String[][] { { "btnNewData", "H1020", "新規登録" }, };
		} else {
			aryFunction = new String[][] { { "btnBasic", "H1021", "基本情報編集" }, { "btnKojin", "H1030", "個人情報編集" },
					{ "btnCalc", "U4150", "給与情報編集" }, };
		}
		return aryFunction;
	}
}
