/*
 * Drives a card screen for attendance route records. Each request builds a VO from the request,
 * fills its pulldown arrays, then dispatches on the command code to show a blank card, load a
 * record, insert or update. The loaded or saved DTO is stored in the session under "dto", and a
 * later update command reads it back from there. Insert and update both lock the row with the
 * current maximum route id and store the record under that maximum plus one. An update flags the
 * old row as deleted and inserts a new row, so every edit gets a fresh id.
 */
package jp.brirevik.workflow.action;

import java.util.List;

import jp.brirevik.kintai.common.action.MosPWorkflowAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.kintai.workflow.dto.AmRouteDto;
import jp.brirevik.kintai.workflow.dto.PmAttendanceDto;
import jp.brirevik.workflow.vo.AttendanceRouteCardVo;

/**
 * フロー定義マスタカードクラス<br>
 */
public class AttendanceRouteCardAction extends MosPWorkflowAction {

	/**
	 * カードコマンド
	 */
	// カード表示
	private static final String	CMD_ROUTE_CARD_SHOW	= "S2835";
	// カード参照
	private static final String	CMD_ROUTE_CARD_SELECT	= "S2836";
	// カード登録
	private static final String	CMD_ROUTE_CARD_INSERT	= "S2837";
	// カード更新
	private static final String	CMD_ROUTE_CARD_UPDATE	= "S2838";

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void action() throws Exception {
		// 接続
		getConnection();
		// システム権限チェック
		confirmSystemAuth();
		// ＶＯ生成
		AttendanceRouteCardVo vo = new AttendanceRouteCardVo();
		// メッセージフィールドのクリア
		vo.clearMessage();
		// エラーフィールドのクリア
		vo.clearErrField();
		// ＶＯの初期化
		vo.initVo(cfg, msg, cmd, aspUser, user);
		// リクエストからＶＯ項目を設定
		vo.setParams(request);
		// ＶＯに設定
		setVo(vo);
		// 戻り先の設定
		setUrl(vo.getRetUrl());
		// ＤＴＯ変数
		Object obj = session.getAttribute("dto");
		// Anything in the session that is not a PmAttendanceDto becomes null; only the update
		// branch reads this value.
		PmAttendanceDto dto = (obj instanceof PmAttendanceDto) ? (PmAttendanceDto)obj : null;
		// プルダウンデータの設定
		setPulldownList(vo);
		// カード表示指定時
		if (cmd.equals(CMD_ROUTE_CARD_SHOW)) {
			// 項目初期化
			vo.setDefaultValues();
			// モード設定
			setMode(vo);
		}
		// カード参照指定時
		else if (cmd.equals(CMD_ROUTE_CARD_SELECT)) {
			// ＤＴＯを取得
			dto = pmAttendDao().findForKey(key1);
			// 存在チェック
			chkExist(dto);
			// 詳細取得後の初期処理
			vo.setFields(dto);
			// モード変更
			vo.setMode(1);
			// セッションに格納
			session.setAttribute("dto", dto);
		}
		// カード登録指定時
		else if (cmd.equals(CMD_ROUTE_CARD_INSERT)) {
			// データベースの更新
			dto = insert(vo);
			// セッションに格納
			session.setAttribute("dto", dto);
		}
		// カード更新指定時
		else if (cmd.equals(CMD_ROUTE_CARD_UPDATE)) {
			// データベースの更新
			dto = update(vo, dto);
			// セッションに格納
			session.setAttribute("dto", dto);
		}
		// 不正コマンドの場合
		else {
			// Any command other than the four card commands stops the request with message code
			// 5001.
			throw new MospException(5001);
		}
	}

	/**
	 * プルダウンデータを設定する。<br>
	 * 
	 * @throws Exception
	 *             取得に失敗した場合
	 */
	private void setPulldownList(AttendanceRouteCardVo vo) throws Exception {
		// Office and section lists go through addArrayFirstRowSpace. The route list below does
		// not, and setMode tests its raw length.
		vo.aryPltOffice = StringUtil.addArrayFirstRowSpace(getOfficeArrayAll());
		vo.aryPltSection = StringUtil.addArrayFirstRowSpace(getSectionArrayAll());
		// 経路プルダウン設定
		vo.aryPltRoute = getRouteArrayAvailable();
		vo.aryUser = getBasisArrayAll();
		vo.aryBelongSection = getBasisArrayAllWithSectionCode();
		vo.aryBelongOffice = getBasisArrayAllWithOfficeCode();
	}

	/**
	 * フロー定義マスタ情報登録処理<br>
	 * 
	 * @param vo
	 *            ＶＯ
	 * @return フロー定義マスタ情報
	 * @throws Exception
	 */
	private PmAttendanceDto insert(AttendanceRouteCardVo vo) throws Exception {
		// 入力チェック
		vo.validate();
		// 重複チェック
		chkDuplicate(pmAttendDao().findForCondition(vo.getPltSection(), vo.getTxtKCode(), vo.getPltRouteCode()), vo);
		// The key-code duplicate check runs only when a code was entered; the combined
		// section/code/route check above always runs.
		if (!vo.getTxtKCode().equals("")) {
			chkDuplicate(pmAttendDao().findForKCode(vo.getTxtKCode()), vo);
		}
		// エントリNo最大値取得
		String maxEno = pmAttendDao().findForMax();
		// エントリNo最大値取得出来なかった場合
		if (maxEno == null || maxEno.equals("")) {
			// With no stored rows the first id becomes -1 + 1 = 0; with a maximum of "41" the new
			// id is 42.
			maxEno = "-1";
		}
		else {
			// 排他ロック
			pmAttendDao().findForUpdate(maxEno);
		}
		// フロー定義マスタDTOのインスタンス生成
		PmAttendanceDto dto = new PmAttendanceDto();
		// A new record starts with delete flag 0 before the VO values are copied into the DTO.
		vo.setPltDelete(String.valueOf(0));
		// 画面ＶＯの値をＤＴＯに適用
		vo.setDtoFields(dto);
		// The id is set after setDtoFields, so a value copied from the VO cannot override it.
		dto.setRouteId(Integer.parseInt(maxEno) + 1);

		// DBに格納
		pmAttendDao().insert(dto);
		// The record is read back by its new id, so the caller and the session get the stored row.
		dto = pmAttendDao().findForKey(String.valueOf(dto.getRouteId()));
		// コミット
		commit();
		// モード設定(1:更新時)
		vo.setMode(1);
		// メッセージ設定
		vo.setMessage(MospUtility.getMessage(msg, "IC0001", ""));
		return dto;
	}

	/**
	 * フロー定義基本情報更新処理
	 * 
	 * @param vo
	 *            ＶＯ
	 * @return フロー定義基本情報
	 * @throws Exception
	 *             例外
	 */
	private PmAttendanceDto update(AttendanceRouteCardVo vo, PmAttendanceDto dto) throws Exception {
		// The hidden id comes from the session DTO, so the exclusive check below compares against
		// the row that was displayed.
		vo.setHidRouteid(String.valueOf(dto.getRouteId()));
		// 入力チェック
		vo.validate();
		// 排他チェック
		chkExclusive(dto, pmAttendDao().findForUpdate(vo.getHidRouteid()), vo);
		// エントリNo最大値取得
		String maxRouteId = pmAttendDao().findForMax();
		// エントリNo最大値取得出来なかった場合
		if (maxRouteId == null || maxRouteId.equals("")) {
			maxRouteId = "-1";
		}
		else {
			// 排他ロック
			pmAttendDao().findForUpdate(maxRouteId);
		}
		// The old row is locked again and, if it still exists, kept with delete flag 1 instead of
		// being overwritten.
		if (pmAttendDao().findForUpdate(String.valueOf(dto.getRouteId())) != null) {
			dto.setDeleteFlag(1);
			pmAttendDao().update(dto);
		}
		// 画面ＶＯの値をＤＴＯに適用
		vo.setDtoFields(dto);
		// The same DTO is reused with a new id: if the maximum is 42, the edited record is
		// inserted as 43.
		dto.setRouteId(Integer.parseInt(maxRouteId) + 1);
		// フロー定義マスタ情報更新
		pmAttendDao().insert(dto);
		PmAttendanceDto retDto = pmAttendDao().findForKey(String.valueOf(dto.getRouteId()));
		// 更新チェック
		chkUpdate(retDto);
		// コミット
		commit();
		// モード設定(1:更新時)
		vo.setMode(1);
		// メッセージ設定
		vo.setMessage(MospUtility.getMessage(msg, "IC0002", ""));
		return retDto;
	}

	/**
	 * Each route becomes a row of {route code, label}. The label joins the names of its first and
	 * last layers, looked up in the current unit array.
	 */
	private String[][] getRouteArrayAvailable() throws Exception {
		List<AmRouteDto> listRoute = routeDao().findForAttendanceRoute();
		int size = listRoute.size();
		String[][] aryRouteList = new String[size][2];
		// 階層マスタより、有効な階層リスト取得する
		String[][] aryUnit = getCurrentUnitArray();
		for (int i = 0; i < size; i++) {
			aryRouteList[i][0] = listRoute.get(i).getRtCode();
			StringBuffer sb = new StringBuffer();
			sb.append("一次:");
			sb.append(StringUtil.getCodeName(listRoute.get(i).getLayer1(), aryUnit));
			sb.append("、二次");
			sb.append(StringUtil.getCodeName(listRoute.get(i).getLastLayer(), aryUnit));
			aryRouteList[i][1] = sb.toString();
		}
		return aryRouteList;
	}

	/**
	 * モード設定を行う。<br>
	 * 以下のいずれかのモードを設定する。
	 * <ul>
	 * <li>0:登録時</li>
	 * <li>2:参照時</li>
	 * </ul>
	 * プルダウンに項目があった場合は、登録時モードとする。<br>
	 * プルダウンに項目が無かった場合は、参照モードとする。<br>
	 */
	private void setMode(AttendanceRouteCardVo vo) throws Exception {
		// When no route is available the card opens in reference mode 2; otherwise it opens in
		// entry mode 0.
		if (vo.aryPltRoute.length == 0) {
			vo.setMode(2);
		} else {
			vo.setMode(0);
		}
	}
}
