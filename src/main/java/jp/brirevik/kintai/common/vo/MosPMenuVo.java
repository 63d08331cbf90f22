/*
 * Holds what a menu screen shows: a box title, a mode (normal or system settings), and an ordered
 * list of buttons, each a command paired with its display label. setFields builds the buttons by
 * splitting the comma-separated component into commands and looking each one up in a command/label
 * table, and the getters hand the stored values to the view.
 */
package jp.brirevik.kintai.common.vo;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.part.MosPMenuPart;

/**
 * メニュー画面用VO。<br>
 * メニューのコンポーネント(表示順にカンマ区切りで並べたコマンド)から、画面に並べるボタン
 * ({コマンド, 表示文言})を作成して保持する。<br>
 */
public class MosPMenuVo extends MosPVo {
	
	/**
	 * 識別用ID。<br>
	 */
	private static final long	serialVersionUID	= 4410367528190561763L;
	
	/**
	 * 画面モード(通常メニュー:0)。<br>
	 */
	public static final int		MODE_NORMAL			= 0;
	
	/**
	 * 画面モード(システム設定メニュー:1)。<br>
	 */
	public static final int		MODE_SYSTEM			= 1;
	
	/**
	 * ボックスタイトル。<br>
	 */
	private String				title;
	
	/**
	 * 画面モード(0:通常メニュー、1:システム設定メニュー)。<br>
	 */
	private int					mode;
	
	/**
	 * メニューのボタン({コマンド, 表示文言}、表示順)。<br>
	 */
	private String[][]			aryMenuButton;
	
	
	/**
	 * メニュー画面用VOを生成する。<br>
	 */
	public MosPMenuVo() {
		setViewPath(getClassName());
		// タイトルを設定しないメニュー(システム設定)の既定のタイトル
		title = "システム設定";
		mode = MODE_NORMAL;
		// Starts with an empty button array so the screen has no buttons until setFields runs.
		aryMenuButton = new String[0][];
	}
	
	/**
	 * サブタイトルを設定する。<br>
	 */
	@Override
	protected void setSubTitle() {
		subTitle = "メニュー";
	}
	
	/**
	 * コンポーネントのコマンドを、全コマンドの表示文言と組み合わせてメニューのボタンに設定する。<br>
	 * 全コマンドに無いコマンドはコマンドを表示文言とする。<br>
	 * @param component コンポーネント(カンマ区切りのコマンド)
	 * @param aryAllCmd 全コマンドと表示文言の配列({コマンド, 表示文言})
	 */
	public void setFields(String component, String[][] aryAllCmd) {
		String[] aryCmd = MosPMenuPart.convComponentToAry(component);
		aryMenuButton = new String[aryCmd.length][];
		for (int i = 0; i < aryCmd.length; i++) {
			// The command itself is the fallback label; for example, a command "X" missing from
			// aryAllCmd becomes the button {"X", "X"}.
			String label = aryCmd[i];
			for (String[] row : aryAllCmd) {
				// Null rows and rows without a label column are skipped, and the loop stops at the
				// first match, so the earliest row wins for a duplicated command.
				if (row != null && row.length > 1 && aryCmd[i].equals(row[0])) {
					label = row[1];
					break;
				}
			}
			aryMenuButton[i] = new String[] { aryCmd[i], label };
		}
	}
	
	/**
	 * メニューのボタンを取得する。<br>
	 * @return メニューのボタン({コマンド, 表示文言})
	 */
	public String[][] getAryMenuButton() {
		return getAryField(aryMenuButton);
	}
	
	/**
	 * ボックスタイトルを取得する。<br>
	 * @return ボックスタイトル
	 */
	public String getTitle() {
		return title;
	}
	
	/**
	 * ボックスタイトルを設定する。<br>
	 * @param title ボックスタイトル
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	
	/**
	 * 画面モードを取得する。<br>
	 * @return 画面モード
	 */
	public int getMode() {
		return mode;
	}
	
	/**
	 * 画面モードを設定する。<br>
	 * @param mode 画面モード
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
}
