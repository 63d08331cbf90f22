package jp.brirevik.kintai.common.action;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.dao.MCodeDao;
import jp.brirevik.common.dto.MCodeDto;

/**
 * コードマスタ(M_CODE)の設定値を登録する画面の共通アクションクラス。
 */
public abstract class MosPCodeAction extends MosPAction {
	
	/**
	 * コードマスタにコードを登録する。<br>
	 * 同じコード種別・コードのレコードがあれば名称と設定値を更新し、無ければ追加する。<br>
	 * @param tid コード種別
	 * @param tcode コード
	 * @param tname 名称
	 * @param tchange 設定値
	 * @throws Exception 例外発生時
	 */
	protected void regist(String tid, String tcode, String tname, String tchange) throws Exception {
		// コードマスタＤＡＯ
		MCodeDao dao = part().mospcode().getMCodeDao();
		// 更新対象レコード取得(行ロック)
		MCodeDto dto = dao.findForUpdate(tid, tcode);
		// The row was read with a lock, so it cannot change before the insert or update below. A
		// null means no row exists yet for this type and code pair.
		if (dto == null) {
			// 新規登録
			dto = new MCodeDto();
			dto.setTId(tid);
			dto.setTCode(tcode);
			// A null name or value is stored as an empty string, so the row never holds null in
			// either column.
			dto.setTName(tname == null ? "" : tname);
			dto.setTChange(tchange == null ? "" : tchange);
			dao.insert(dto);
			chkInsert(dao.findForKey(tid, tcode));
		} else {
			// 更新
			dto.setTName(tname == null ? "" : tname);
			dto.setTChange(tchange == null ? "" : tchange);
			dao.update(dto);
			chkUpdate(dao.findForKey(tid, tcode));
		}
	}
	
	/**
	 * コードマスタの設定値を取得する。<br>
	 * @param tid コード種別
	 * @param tcode コード
	 * @return 設定値(該当するレコードが無い場合は空文字)
	 * @throws Exception 例外発生時
	 */
	protected String findTchange(String tid, String tcode) throws Exception {
		MCodeDto dto = part().mospcode().findForKey(tid, tcode);
		// A missing row and a null value both return "", so callers cannot tell an absent code
		// from one with an empty value.
		if (dto == null || dto.getTChange() == null) {
			return "";
		}
		return dto.getTChange();
	}
	
}
