/*
 * Serves the list screen for payroll and bonus detail items, choosing the work by the command code
 * in cmd. Initial display only fills default search conditions and runs no query. Search first
 * copies the request's conditions into the VO. Re-search, sort and paging keep the conditions
 * already in the VO and change only the sort key or page index. Every path except initial display
 * ends in getList. getList uses the VO's type code to pick one of eight DAOs, stores the total
 * match count, fetches one page of rows and converts them into the VO's display arrays.
 */
package jp.brirevik.payroll.system.action;

import java.sql.SQLException;
import java.util.List;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.payroll.base.PayrollAction;
import jp.brirevik.payroll.bonus.dao.PmDetailBaDao;
import jp.brirevik.payroll.bonus.dao.PmDetailBdDao;
import jp.brirevik.payroll.bonus.dao.PmDetailBsDao;
import jp.brirevik.payroll.dao.PmDetailPaDao;
import jp.brirevik.payroll.dao.PmDetailPbDao;
import jp.brirevik.payroll.dao.PmDetailPdDao;
import jp.brirevik.payroll.dao.PmDetailPsDao;
import jp.brirevik.payroll.dao.PmDetailPtDao;
import jp.brirevik.payroll.system.vo.DetailListVo;

/**
 * 明細項目一覧画面におけるアクション処理を実装する。
 * <br><br>
 * <table border=1 cellspacing=0  summary="クラス一覧">
 * <tr bgcolor="#CCCCFF"><td>クラス名</td><td>説明</td></tr>
 * <tr><td>DetailListAction</td><td>明細項目一覧クラス</td></tr>
 * </table>
 */
public class DetailListAction extends PayrollAction {
	
	
	/**
	 * 初期表示コマンド。<br>
	 */
	public static final String		CMD_SHOW			= "P7010";
	
	/**
	 * 一覧検索コマンド。<br>
	 */
	public static final String		CMD_SEARCH			= "P7011";
	
	/**
	 * 検索情報保持コマンド。<br>
	 */
	public static final String		CMD_RE_SEARCH		= "P7012";
	
	/**
	 * ソートコマンド。<br>
	 */
	public static final String		CMD_SORT			= "P7013";
	
	/**
	 * ページコマンド。<br>
	 */
	public static final String		CMD_PAGE			= "P7014";
	
	
	/**
	 * 明細項目一覧用のVOを生成する。<br>
	 */
	@Override
	protected BaseVo getSpecificVo() {
		// The action base class takes this VO through getVo(), so every handler below can cast it
		// to DetailListVo.
		return new DetailListVo();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void action() throws Exception {
		// VO準備
		prepareVo();
		
		// コマンドで処理を判断
		if (cmd.equals(CMD_SHOW)){
			// 初期表示
			show();
		} else if (cmd.equals(CMD_SEARCH)){
			// 一覧検索
			search();
		} else if (cmd.equals(CMD_RE_SEARCH)){
			// 検索情報保持
			reSearch();
		} else if (cmd.equals(CMD_SORT)){
			// ソート
			sort();
		} else if (cmd.equals(CMD_PAGE)){
			// ページ
			page();
		} else {
			// 未定義のコマンドの場合例外をスロー
			throw (new MospException(5001));
		}
		
	}
	
	/**
	 * 初期表示。(P7010)<br>
	 * @throws Exception 例外
	 */
	protected void show() throws Exception {
		getConnection();
		DetailListVo vo = (DetailListVo)getVo();
		
		// The default type "PT" is one of the eight codes getList dispatches on, so a later
		// re-search or paging with these defaults still reaches a DAO.
		vo.setPltType(String.valueOf("PT"));
		vo.setTxtAbbr("");
		// Sets the delete filter to "0". It is passed as a string to each DAO's count and find.
		vo.setPltDelete(String.valueOf(0));
	}
	
	/**
	 * 検索。(P7011)<br>
	 * @throws Exception 例外
	 */
	protected void search() throws Exception {
		DetailListVo vo = (DetailListVo)getVo();
		// Search is the only command that reads the conditions from the request. Re-search, sort
		// and paging reuse whatever this stored in the VO.
		vo.setParams(request);
		// リストデータ取得
		getList();
	}
	
	/**
	 * 再検索。(P7012)<br>
	 * @throws Exception 例外
	 */
	private void reSearch() throws Exception {
		// リストデータ取得
		getList();
	}
	
	/**
	 * ソート。(P7013)<br>
	 * @throws Exception 例外
	 */
	private void sort() throws Exception {
		DetailListVo vo = (DetailListVo)getVo();
		// Stores key1 as the VO's sort key. The column actually used by the query comes from
		// getSortKey, which reads the VO's selectKey instead.
		vo.setSortKey(key1);
		// Sets the page index back to 1, so a re-sorted list is shown from its first page.
		vo.setSelectIndex(1);
		// リストデータ取得
		getList();
	}
	
	/**
	 * ページ。(P7014)<br>
	 * @throws Exception 例外
	 */
	private void page() throws Exception {
		DetailListVo vo = (DetailListVo)getVo();
		// key1 carries the page number chosen on screen. A non-numeric value makes parseInt throw
		// NumberFormatException before any query runs.
		vo.setSelectIndex(Integer.parseInt(key1));
		// リストデータ取得
		getList();
	}
	
	/**
	 * 検索を行う。<br>
	 * @throws Exception 例外
	 */
	private void getList() throws Exception {
		// Each DAO below is built with conn, so the connection must be opened before the dispatch.
		getConnection();
		DetailListVo vo = (DetailListVo)getVo();
		
		// Exactly one branch runs for each of the eight codes. Any other value calls no DAO and
		// leaves the VO's list arrays as they were.
		if (vo.getPltType().equals("PT")){
			getListPt();
		} else if (vo.getPltType().equals("PA")){
			getListPa();
		} else if (vo.getPltType().equals("PD")){
			getListPd();
		} else if (vo.getPltType().equals("PB")){
			getListPb();
		} else if (vo.getPltType().equals("PS")){
			getListPs();
		} else if (vo.getPltType().equals("BA")){
			getListBa();
		} else if (vo.getPltType().equals("BD")){
			getListBd();
		} else if (vo.getPltType().equals("BS")){
			getListBs();
		}
		
		// メッセージの設定
		if (vo.getCount() == 0) {
			// When the selected page holds no rows, an information message with key "IC0011" is
			// added, and the (empty) list is still shown.
			vo.addErrMessage(MospUtility.getMessage(msg, "IC0011", ""));
		}
	}
	
	/**
	 * 勤怠一覧の検索を行う。<br>
	 * @throws SQLException DBレコード操作に失敗
	 * @throws IllegalAccessException アクセスに失敗
	 */
	private void getListPt() throws SQLException, IllegalAccessException {
		DetailListVo vo = (DetailListVo)getVo();
		// The eight getList methods below are identical apart from the DAO class. Each filters by
		// abbreviation and delete flag, sorts by getSortKey's column and direction, and reads one
		// page.
		PmDetailPtDao ptDao = new PmDetailPtDao(cfg, cmd, aspUser, user, conn);
		// 件数をセット
		vo.setCountAllData(ptDao.count(vo.getTxtAbbr(), vo.getPltDelete()));
		// count and find take the same filter, so the total count and the page of rows agree. For
		// example, 25 matches with 10 rows per page gives 3 pages, and the offset then picks which
		// 10 rows come back.
		List<?> list = ptDao.find(	vo.getTxtAbbr(),
									vo.getPltDelete(),
									getSortKey(),
									vo.getIsAscending(),
									vo.getDataPerPage(),
									vo.getOffset());
		// DTOからVOに変換
		vo.setFields(list);
	}
	
	/**
	 * 勤怠一覧の検索を行う。<br>
	 * @throws SQLException DBレコード操作に失敗
	 * @throws IllegalAccessException アクセスに失敗
	 */
	private void getListPa() throws SQLException, IllegalAccessException {
		DetailListVo vo = (DetailListVo)getVo();
		PmDetailPaDao paDao = new PmDetailPaDao(cfg, cmd, aspUser, user, conn);
		// 件数をセット
		vo.setCountAllData(paDao.count(vo.getTxtAbbr(), vo.getPltDelete()));
		List<?> list = paDao.find(	vo.getTxtAbbr(),
									vo.getPltDelete(),
									getSortKey(),
									vo.getIsAscending(),
									vo.getDataPerPage(),
									vo.getOffset());
		// DTOからVOに変換
		vo.setFields(list);
	}
	
	/**
	 * 控除一覧の検索を行う。<br>
	 * @throws SQLException DBレコード操作に失敗
	 * @throws IllegalAccessException アクセスに失敗
	 */
	private void getListPd() throws SQLException, IllegalAccessException {
		DetailListVo vo = (DetailListVo)getVo();
		PmDetailPdDao pdDao = new PmDetailPdDao(cfg, cmd, aspUser, user, conn);
		// 件数をセット
		vo.setCountAllData(pdDao.count(vo.getTxtAbbr(), vo.getPltDelete()));
		List<?> list = pdDao.find(	vo.getTxtAbbr(),
									vo.getPltDelete(),
									getSortKey(),
									vo.getIsAscending(),
									vo.getDataPerPage(),
									vo.getOffset());
		// DTOからVOに変換
		vo.setFields(list);
	}
	
	/**
	 * 給与一覧の検索を行う。<br>
	 * @throws SQLException DBレコード操作に失敗
	 * @throws IllegalAccessException アクセスに失敗
	 */
	private void getListPb() throws SQLException, IllegalAccessException {
		DetailListVo vo = (DetailListVo)getVo();
		PmDetailPbDao pbDao = new PmDetailPbDao(cfg, cmd, aspUser, user, conn);
		// 件数をセット
		vo.setCountAllData(pbDao.count(vo.getTxtAbbr(), vo.getPltDelete()));
		List<?> list = pbDao.find(	vo.getTxtAbbr(),
									vo.getPltDelete(),
									getSortKey(),
									vo.getIsAscending(),
									vo.getDataPerPage(),
									vo.getOffset());
		// DTOからVOに変換
		vo.setFields(list);
	}
	
	/**
	 * 社会保険一覧の検索を行う。<br>
	 * @throws SQLException DBレコード操作に失敗
	 * @throws IllegalAccessException アクセスに失敗
	 */
	private void getListPs() throws SQLException, IllegalAccessException {
		DetailListVo vo = (DetailListVo)getVo();
		PmDetailPsDao psDao = new PmDetailPsDao(cfg, cmd, aspUser, user, conn);
		// 件数をセット
		vo.setCountAllData(psDao.count(vo.getTxtAbbr(), vo.getPltDelete()));
		List<?> list = psDao.find(	vo.getTxtAbbr(),
									vo.getPltDelete(),
									getSortKey(),
									vo.getIsAscending(),
									vo.getDataPerPage(),
									vo.getOffset());
		// DTOからVOに変換
		vo.setFields(list);
	}
	
	/**
	 * 賞与勤怠一覧の検索を行う。<br>
	 * @throws SQLException DBレコード操作に失敗
	 * @throws IllegalAccessException アクセスに失敗
	 */
	private void getListBa() throws SQLException, IllegalAccessException {
		DetailListVo vo = (DetailListVo)getVo();
		PmDetailBaDao baDao = new PmDetailBaDao(cfg, cmd, aspUser, user, conn);
		// 件数をセット
		vo.setCountAllData(baDao.count(vo.getTxtAbbr(), vo.getPltDelete()));
		List<?> list = baDao.find(	vo.getTxtAbbr(),
									vo.getPltDelete(),
									getSortKey(),
									vo.getIsAscending(),
									vo.getDataPerPage(),
									vo.getOffset());
		// DTOからVOに変換
		vo.setFields(list);
	}
	
	/**
	 * 賞与控除一覧の検索を行う。<br>
	 * @throws SQLException DBレコード操作に失敗
	 * @throws IllegalAccessException アクセスに失敗
	 */
	private void getListBd() throws SQLException, IllegalAccessException {
		DetailListVo vo = (DetailListVo)getVo();
			// Builds the DAO for bonus deduction items with the same settings, user and connection
			// as the other lists.
			PmDetailBdDao bdDao = new PmDetailBdDao(cfg, cmd, aspUser, user, conn);
			// 件数をセット
		vo.setCountAllData(bdDao.count(vo.getTxtAbbr(), vo.getPltDelete()));
		List<?> list = bdDao.find(	vo.getTxtAbbr(),
									vo.getPltDelete(),
									getSortKey(),
									vo.getIsAscending(),
									vo.getDataPerPage(),
									vo.getOffset());
		// DTOからVOに変換
		vo.setFields(list);
	}
	
	/**
	 * 賞与社会保険一覧の検索を行う。<br>
	 * @throws SQLException DBレコード操作に失敗
	 * @throws IllegalAccessException アクセスに失敗
	 */
	private void getListBs() throws SQLException, IllegalAccessException {
		DetailListVo vo = (DetailListVo)getVo();
		PmDetailBsDao bsDao = new PmDetailBsDao(cfg, cmd, aspUser, user, conn);
		// 件数をセット
		vo.setCountAllData(bsDao.count(vo.getTxtAbbr(), vo.getPltDelete()));
		List<?> list = bsDao.find(	vo.getTxtAbbr(),
									vo.getPltDelete(),
									getSortKey(),
									vo.getIsAscending(),
									vo.getDataPerPage(),
									vo.getOffset());
		// DTOからVOに変換
		vo.setFields(list);
	}
	
	/**
	 * ソートキーを取得する。<br>
	 * @return ソートキー
	 */
	private String getSortKey() {
		DetailListVo vo = (DetailListVo)getVo();
		// selectKey is a code string from the screen, mapped below to a column name. Because only
		// these fixed names can be returned, the raw key is never placed in the query.
		String selectKey = vo.getSelectKey();
		
		// DETAIL_CODE is the fallback for a null key, for "1" and for any unrecognised value. For
		// example, "3" gives DETAIL_ABBR and "9" gives DETAIL_CODE.
		String sortKey = "DETAIL_CODE";
		if (selectKey != null) {
			if (selectKey.equals("2")) {
				sortKey = "DETAIL_NAME";
			} else if (selectKey.equals("3")) {
				sortKey = "DETAIL_ABBR";
			} else if (selectKey.equals("4")) {
				sortKey = "DELETE_FLAG";
			}
		}
		
		return sortKey;
	}
	
}
