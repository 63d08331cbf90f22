/*
 * Supplies this card's function rows, three strings each: a single row when the record is new,
 * otherwise three rows, the last one adding payroll information editing.
 */
package jp.brirevik.payroll.human.action;

/**
 * 社員カードファンクション選択カードフレームアクション(payroll拡張)。
 * <br><br>
 * 社員カードの機能(ファンクション)について定義されたアクションクラスである。<br><br>
 */
public class HumanKihonCardAction extends jp.brirevik.kintai.human.action.HumanKihonCardAction {
	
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
