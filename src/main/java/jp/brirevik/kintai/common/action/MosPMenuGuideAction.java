package jp.brirevik.kintai.common.action;

import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.dto.CmAuthorityDto;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.common.vo.MosPMenuGuideVo;

/**
 * MoSP、 メニュー選択画面用アクションクラス。<br>
 * MoSPメニュー選択画面より実行される。
 */
public class MosPMenuGuideAction extends MosPAction {

	/**
	 * {@link MosPAction#action()}参照。
	 * @throws Exception 例外
	 */
	public void action() throws Exception {
		//	表示情報取得(初期化等はまだ)
		prepareVo(false);
		//	初期処理
		init();
		//	画面表示
		show();
	}

	/**
	 * {@link MosPAction#getSpecificVo()}参照。
	 * @return 表示情報
	 */
	protected BaseVo getSpecificVo() {
		// show() casts the VO to MosPMenuGuideVo, so this must keep returning that type.
		return new MosPMenuGuideVo();
	}

	/**
	 * {@link MosPAction#init()}参照。
	 * @throws Exception 例外
	 */
	@Override
	protected void init() throws Exception {
		// 格納情報初期化
		initStoredData();
		// DB接続
		getConnection();
	}

	/**
	 * 画面表示処理
	 * @throws Exception 例外
	 */
	@Override
	protected void show() throws Exception {
		//	メニュー権限設定取得
		CmAuthorityDto dto = part().menu().getUserAuthInfo();
		//	表示情報格納リスト
		List<String[]> listMenu = new ArrayList<String[]>();
		//	表示情報取得
		MosPMenuGuideVo vo = (MosPMenuGuideVo) getVo();
		//	権限情報が存在する場合
		if (chkExistDto(dto)) {
			// Each non-empty authority field adds one {label, command} row, always in this order.
			// The commands match those MosPMenuAction.show accepts. With no DTO, an empty array is
			// set.
			if (StringUtil.isNotNull(dto.getEmployee())) {
				//	従業員メニュー
				listMenu.add(StringUtil.createArray("勤怠入力", "K1910"));
			}
			if (StringUtil.isNotNull(dto.getManager())) {
				// 管理メニュー
				listMenu.add(StringUtil.createArray("勤怠管理", "K2910"));
			}
			if (StringUtil.isNotNull(dto.getPayroll())) {
				// 給与メニュー
				listMenu.add(StringUtil.createArray("給与管理", "P1910"));
			}
			if (StringUtil.isNotNull(dto.getHuman())) {
				// 人事メニュー
				listMenu.add(StringUtil.createArray("人事管理", "H1910"));
			}
		}
		//	String配列に変換
		String[][] aryMenuGuide = listMenu.toArray(new String[listMenu.size()][2]);
		//	表示情報設定
		vo.setAryMenuGuide(aryMenuGuide);
	}
}
