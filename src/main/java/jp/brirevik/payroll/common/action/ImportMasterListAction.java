/*
 * Drives the list screen for master import-link settings. Every request opens a connection,
 * prepares the VO and fills the target-table pulldown, then dispatches on the command code. A
 * search reads the filters from the request, queries MImportDao, resets ordering to ascending by
 * code and puts the VO in list mode (searchmode 1); show puts it back to 0. A re-search runs only
 * in list mode: it drops the session's "dto" attribute, queries again with the stored filters and
 * reorders the rows by the remembered key, using one of the three comparator classes.
 */
package jp.brirevik.payroll.common.action;

import java.io.Serializable;
import java.util.Comparator;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.payroll.base.PayrollAction;
import jp.brirevik.payroll.common.vo.ImportMasterListVo;
import jp.brirevik.payroll.dao.MImportDao;
import jp.brirevik.payroll.dto.MImportDto;

/**
 * マスタ外部連携設定[一覧]アクション
 */
public class ImportMasterListAction extends PayrollAction {
	
	/**
	 * 表示コマンド
	 */
	private static final String				CMD_IMPORT_MASTER_LIST_SHOW		= "P9020";
	
	/**
	 * 検索、再検索、並び替えコマンド
	 */
	private static final String				CMD_IMPORT_MASTER_LIST_SEARCH		= "P9021";
	private static final String				CMD_IMPORT_MASTER_LIST_RE_SEARCH	= "P9022";
	private static final String				CMD_IMPORT_MASTER_LIST_SORT		= "P9023";
	
	/**
	 * コンストラクタ。<br>
	 */
	public ImportMasterListAction() {
		super();
		// トークンによる更新チェックを行わない
		setNeedProcSeq(false);
	}
	
	/**
	 * {@inheritDoc}
	 */
	protected BaseVo getSpecificVo() {
		return new ImportMasterListVo();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void action() throws Exception {
		// コネクション取得
		getConnection();
		// VO準備
		prepareVo();
		// リスト作成
		setPulldown();
		// コマンドで処理を分岐
		if (cmd.equals(CMD_IMPORT_MASTER_LIST_SHOW)) {
			show();
		} else if (cmd.equals(CMD_IMPORT_MASTER_LIST_SORT)) {
			sort();
		} else if (cmd.equals(CMD_IMPORT_MASTER_LIST_RE_SEARCH)) {
			reSearch();
		} else if (cmd.equals(CMD_IMPORT_MASTER_LIST_SEARCH)) {
			search();
		} else {
			// コマンド無しの場合
			throw new MospException(5001);
		}
	}
	
	@Override
	public void show() {
		
		ImportMasterListVo vo = (ImportMasterListVo)getVo();
		// Mode 0 means no search has run yet, and reSearch does nothing while the VO is in this
		// state.
		vo.setSearchmode(0);
		
	}
	
	@Override
	public void search() throws Exception {
		
		// The filters are copied from the request first, because searchImportMasterList reads the
		// code, name and table from the VO.
		ImportMasterListVo vo = (ImportMasterListVo)getVo();
		// パラメータの設定
		vo.setParams(request);
		
		// マスタ外部連携検索
		searchImportMasterList();
		// キーの設定
		vo.setFormerKey(vo.keyICode);
		// 昇順で並び替え
		vo.setIsAscending(true);
		// Voの初期化
		vo.initListInfo();
		// 検索モードを一覧に変更
		vo.setSearchmode(1);
		
	}
	
	/**
	 * 連携マスタ一覧再検索。<br>
	 * 
	 * @throws Exception
	 */
	private void reSearch() throws Exception {
		// If no search has run (searchmode is not 1), the whole method is skipped. Otherwise
		// setPageButton runs before sortList, and sortList then calls setFields again with the
		// reordered list.
		ImportMasterListVo vo = (ImportMasterListVo)getVo();
		// 検索済の場合
		if (vo.getSearchmode() == 1) {
			// セッションのリスト情報を消去
			session.removeAttribute("dto");
			// 連携マスタ検索
			searchImportMasterList();
			// ページ情報及びページボタンの設定
			vo.setPageButton();
			// リストの並び替え
			sortList(vo);
		}
	}
	
	/**
	 * 並び替え（処理なし）。<br>
	 * 
	 * @throws Exception
	 */
	private void sort() throws Exception {
	}
	
	/**
	 * プルダウン作成。<br>
	 */
	private void setPulldown() {
		// This runs for every command before dispatch, so the pulldown is rebuilt on each request.
		ImportMasterListVo vo = (ImportMasterListVo)getVo();
		
		// 対象連携テーブルのプルダウンを作成
		vo.aryPltITable = getImportTableArray();
	}
	
	/**
	 * 対象連携テーブルを保持する2次元配列を取得。
	 * 
	 * @return 連携テーブルを保持する2次元配列
	 */
	protected String[][] getImportTableArray() {
		String[][] aryImportTable;
		// Each row holds a table name and the label shown for it, which gives a three-entry
		// pulldown. The method is protected, so a subclass can override it with a different set.
		aryImportTable = new String[3][2];
		
		aryImportTable[0][0] = "PI_PAYMENT";
		aryImportTable[0][1] = "勤怠集計情報";
		aryImportTable[1][0] = "M_SYUKKINBO";
		aryImportTable[1][1] = "出勤簿";
		aryImportTable[2][0] = "CT_TIMECARD";
		aryImportTable[2][1] = "タイムカード";
		
		return aryImportTable;
	}
	
	/**
	 * 連携マスタ一覧を検索。<br>
	 * データがない場合はエラーメッセージを設定。
	 * 
	 * @throws Exception
	 */
	private void searchImportMasterList() throws Exception {
		// VO準備
		ImportMasterListVo vo = (ImportMasterListVo)getVo();
		
		// A new DAO is built for each query and bound through initDao to the current config,
		// command, users and connection.
		MImportDao dao = new MImportDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// 条件に該当する連携マスタ情報を取得
		vo.setFields(dao.findForCondition(vo.getTxtICode(), vo.getTxtIName(), vo
			.getPltITable()));
		// This check relies on setFields having filled the escaped code array from the DAO result.
		// An empty result (length 0) therefore adds the no-data message and leaves the list empty.
		if (vo.getEscAryICode().length == 0) { 
			// 条件に該当するデータが存在しない場合
			vo.addErrMessage(
					MospUtility.getMessage(msg, "IC0011", ""));
		}
	}
	
	/**
	 * リストを並び替えてVOに設定。<br>
	 * 
	 * @param vo
	 * @throws MospException
	 */
	private void sortList(ImportMasterListVo vo) throws MospException {
		// リストを並び替え
		vo.sortList(getComparator(vo.getFormerKey(), vo));
		// VOのフィールドにセット
		vo.setFields(vo.getList());
	}
	
	/**
	 * キーに対応する比較クラスを取得。<br>
	 * 
	 * @param key
	 * @param vo
	 * @return 比較クラス
	 * @throws MospException
	 */
	private Comparator<Object> getComparator(String key, ImportMasterListVo vo)
			throws MospException {
		// 初期化
		Comparator<Object> comp = null;
		
		// キーにより比較を開始
		if (key.equals(vo.keyICode)) {
			// 連携コードによる比較
			comp = new CompICode();
			
		} else if (key.equals(vo.keyIName)) {
			// 連携名称による比較
			comp = new CompIName();
			
		} else if (key.equals(vo.keyITable)) {
			// 対象連携テーブルによる比較
			comp = new CompITable();
			
		} else {
			// キーが不正の場合は例外を投げスロー
			throw new MospException(4008);
		}
		
		// Only the three VO key constants give a comparator. Search stores keyICode as the former
		// key, so a re-search right after a plain search orders the rows by code.
		return comp;
	}
	
	/**
	 * 連携コードによる比較。<br>
	 * 
	 * @see java.util.Comparator#compare(java.lang.Object,
	 *      java.lang.Object)
	 */
	protected static class CompICode implements Comparator<Object>, Serializable {
		
		private static final long	serialVersionUID	= -4919768827859268739L;
		
		/**
		 * {@inheritDoc}
		 * 
		 * @see java.util.Comparator#compare(java.lang.Object,
		 *      java.lang.Object)
		 */
		public int compare(Object obj1, Object obj2) {
			MImportDto dto1 = (MImportDto) obj1;
			MImportDto dto2 = (MImportDto) obj2;
			
			// Both arguments must be MImportDto, or the cast throws ClassCastException. Order
			// follows compareTo on the codes, so a null code on the first row throws
			// NullPointerException.
			return dto1.getICode().compareTo(dto2.getICode());
		}
		
	}
	
	/**
	 * 連携名称による比較。<br>
	 */
	protected static class CompIName implements Comparator<Object>, Serializable {
		
		private static final long	serialVersionUID	= -5780195486773585945L;
		
		/**
		 * {@inheritDoc}
		 * 
		 * @see java.util.Comparator#compare(java.lang.Object,
		 *      java.lang.Object)
		 */
		public int compare(Object obj1, Object obj2) {
			MImportDto dto1 = (MImportDto) obj1;
			MImportDto dto2 = (MImportDto) obj2;
			
			// The same cast rule applies here, with order given by compareTo on the names.
			return dto1.getIName().compareTo(dto2.getIName());
		}
		
	}
	
	/**
	 * 対象連携テーブルによる比較。<br>
	 */
	protected static class CompITable implements Comparator<Object>, Serializable {
		
		private static final long	serialVersionUID	= 2237491082499752665L;
		
		/**
		 * {@inheritDoc}
		 * 
		 * @see java.util.Comparator#compare(java.lang.Object,
		 *      java.lang.Object)
		 */
		public int compare(Object obj1, Object obj2) {
			MImportDto dto1 = (MImportDto) obj1;
			MImportDto dto2 = (MImportDto) obj2;
			
			// The same cast rule applies here, with order given by compareTo on the table values.
			return dto1.getITable().compareTo(dto2.getITable());
		}
		
	}
	
}
