package jp.brirevik.kintai.common.action;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.MosPMenuConst;
import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.part.MosPMenuPart;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.common.vo.MosPMenuVo;

/**
 * MoSP、 メニュー画面用アクションクラス。<br>
 * MoSPメニュー画面より実行される。
 */
public class MosPMenuAction extends MosPAction {
	/**
	 * {@link MosPAction#action()}参照。
	 * @throws Exception 例外
	 */
	public void action() throws Exception {
		//	表示情報取得
		prepareVo(false);
		//	初期処理
		init();
		//	画面表示
		show();
	}
	
	/**
	 * メニュー表示コマンド(固定値)。<br>
	 */
	private static final String CMD_SHOW	= "C1010";
	
	/**
	 * {@link MosPAction#getSpecificVo()}参照。
	 * @return 表示情報
	 */
	protected BaseVo getSpecificVo() {
		// show() casts the VO to MosPMenuVo, so this must keep returning that type.
		return new MosPMenuVo();
	}
	
	/**
	 * {@link MosPAction#init()}参照。
	 * @throws Exception 例外
	 */
	@Override
	protected void init() throws Exception {
		//	格納情報初期化
		initStoredData();
	}
	
	/**
	 * コマンドに応じたメニューの表示設定を行う。<br>
	 * 不正なコマンドの場合は例外をスローする。<br>
	 * @throws Exception 例外
	 */
	@Override
	protected void show() throws Exception {
		//	表示情報取得
		MosPMenuVo vo = (MosPMenuVo) getVo();
		//	画面定義を格納する変数を宣言
		String component = "";
		//	ボックスタイトルを格納する変数を宣言
		String title = "";
		//	従業員メニューの場合
		if (cmd.equals(CMD_SHOW) || cmd.equals("K1910")) {
			//	メニューパーツから従業員用コンポーネントを取得
			component = part().menu().getEmployeeComponent();
			//	ボックスタイトルを設定(勤怠入力)
			title = "勤怠入力";
		} else if (cmd.equals("K2910")){
			//	メニューパーツから管理用コンポーネントを取得
			component = part().menu().getManagerComponent();
			//	ボックスタイトルを設定(勤怠管理)
			title = "勤怠管理";
		//	給与メニューの場合
		} else if (cmd.equals("P1910")){
			//	メニューパーツから給与用コンポーネントを取得
			component = part().menu().getPayrollComponent();
			//	ボックスタイトルを設定(給与管理)
			title = "給与管理";
			
		//	人事メニューの場合
		} else if (cmd.equals("H1910")){
			//	メニューパーツから人事用コンポーネントを取得
			component = part().menu().getHumanComponent();
			//	ボックスタイトルを設定(人事管理)
			title = "人事管理";
		} else if (cmd.equals("S2910")){
			//	システム設定用コンポーネントを取得
			component = MosPMenuPart.convAryToComponent(MosPMenuConst.getCmdSystemArray());
			//	管理者用CSSを設定
			vo.setCommonCss("/pub/common/css/mosp_admin.css");
			//	モードを設定
			vo.setMode(1);
		} else {
			//	他の場合は処理を停止
			throw new MospException(5001);
		}
		//	ボックスタイトルが有効な場合
		if (StringUtil.isNotNull(title)) {
			// Only the S2910 branch leaves title empty, so the system menu keeps the VO's existing
			// title and gets admin CSS and mode 1 instead. Commands other than C1010, K1910,
			// K2910, P1910, H1910 and S2910 have already thrown 5001.
			vo.setTitle(title);
		}
		//	共通CSSを設定
		user.setCommonCss(vo.getCommonCss());
		//	画面コンポーネントと画面フィールドを設定
		vo.setFields(component, StringUtil.combineArray(MosPMenuPart.getAllCmdArrayList()));
	}
}
