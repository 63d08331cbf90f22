/*
 * Lists the logged-in employee's payroll or bonus statements for one chosen year, with paging and
 * sorting. action runs prepareVo, then picks a branch by cmd, and each branch updates the VO
 * before calling getList. show sets the year and statement type, search reads request parameters,
 * sort stores the clicked key and goes back to page 1, and page stores the chosen page index.
 * getList chooses the payment or bonus DAO by pltType, counts the rows and fetches one page
 * between the year's first and last day, then removes the statement whose calc month is the month
 * now being processed. Only show loads the employee code; the other commands use hidKCode already
 * held in the VO.
 */
package jp.brirevik.payroll.common.action;

import java.util.Date;
import java.util.List;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.payroll.base.PayrollAction;
import jp.brirevik.payroll.bonus.dao.PhBounsDao;
import jp.brirevik.payroll.bonus.dto.PhBounsDto;
import jp.brirevik.payroll.common.vo.ReferSlipVo;
import jp.brirevik.payroll.dao.PhPaymentDao;
import jp.brirevik.payroll.dto.PhPaymentDto;

/**
 * 【給与】明細閲覧
 */
public class ReferSlipAction extends PayrollAction {

	/**
	 * Each command code below selects one branch in action; any other code throws MospException
	 * 5001.
	 */
	public static final String CMD_SHOW = "P8500";

	public static final String CMD_SEARCH = "P8501";

	public static final String CMD_SORT = "P8503";

	public static final String CMD_PAGE = "P8504";

	/**
	 * 処理を記述します。
	 * @exception Exception フレームワーク内部で例外が発生した場合にスローされます。
	 */
	public void action() throws Exception {

		// 【共通処理】VOに格納
		prepareVo();

		//【処理分岐】明細閲覧メニュー画面初期表示
		if (cmd.equals(CMD_SHOW)) {
			// Resets the year to the current year and the type to payroll before the first list is
			// fetched.
			show();            // 表示
		}

		//【処理分岐】明細閲覧メニュー再検索
		else if(cmd.equals(CMD_SEARCH)) {
			search();
		}

		//【処理分岐】明細閲覧メニューソート処理
		else if(cmd.equals(CMD_SORT)) {
			// Takes the clicked sort key from key1 and returns to page 1, so the page offset fits
			// the new order.
			sort();
		}

		//【処理分岐】明細閲覧メニューページャー処理
		else if(cmd.equals(CMD_PAGE)) {
			// key1 must hold a page number, because Integer.parseInt throws NumberFormatException
			// on any other text.
			page();
		}

		// CMDなし。どのCMDでもない場合
		else {
			throw new MospException(5001);
		}
	}

	@Override
	protected BaseVo getSpecificVo() {
		return new ReferSlipVo();
	}

	/**
	 * 明細閲覧を表示します。<br>
	 *
	 * @exception MospException 何らかの例外が発生した場合
	 */
	private void show() throws Exception {

		// 接続
		getConnection();

		// Voに格納
		ReferSlipVo vo = (ReferSlipVo) getVo();

		// 基本
		getInfo(user.getUserId());

		// 取得したﾃﾞｰﾀをVoに格納
		vo.setHidKCode(mKihon.getKCode());

		// 実行日
		Date sysDate = new Date();

		// 対象年選択肢 - 今年
		vo.setPitYear(getYearArray(2000, MospUtility.getYear(sysDate) + 1));
		// The year choices are built from 2000 up to the year after today, and the default
		// selection is the current year.
		vo.setPltYear(MospUtility.getYear(sysDate));

		// 明細種別　給与
		vo.setPltType(1);

		//　明細一覧取得（初期表示）
		getList();
	}

	/**
	 * 再検索処理
	 * @throws Exception エラー発生時
	 */
	private void search() throws Exception {

		// VO生成
		ReferSlipVo vo = (ReferSlipVo) getVo();

		// VO
		vo.setParams(request);

		// 一覧検索
		getList();
	}

	/**
	 * ソート処理
	 * @throws Exception エラー発生時
	 */
	private void sort() throws Exception {

		// VO生成
		ReferSlipVo vo = (ReferSlipVo) getVo();

		// ClickされたkeyフィールドをVoに判断
		vo.setSortKey(key1);

		// 1ページ目を選択
		vo.setSelectIndex(1);

		// 一覧検索
		getList();
	}

	/**
	 * ページャー処理
	 * @throws Exception エラー発生時
	 */
	private void page() throws Exception {

		// VO生成
		ReferSlipVo vo = (ReferSlipVo) getVo();

		// Click判断
		vo.setSelectIndex(Integer.parseInt(key1));

		// 一覧検索
		getList();
	}


	/**
	 * 明細一覧を取得します。<br>
	 * 明細種別ごとに振り分け
	 * @exception MospException 何らかの例外が発生した場合
	 */
	private void getList() throws Exception {

		// Voに格納
		ReferSlipVo vo = (ReferSlipVo) getVo();

		// 明細詳細表示処理をコール
		if (vo.getPltType() == 2) {

			// 賞与
			vo.setHidCmd("P2026");
			// A pltType of 2 lists bonuses and sets the bonus detail command for the rows; any
			// other value, such as the 1 set by show, lists payroll.
			vo.setFields(getBonusList());

		} else {

			// 給与
			vo.setHidCmd("P1245");
			vo.setFields(getPaymentList());
		}

		// 一覧取得結果判断→該当データなし。
		if (vo.getCount() == 0) {
			// The no-result message is added after the list is set, so the screen still shows the
			// empty list.
			vo.addErrMessage(MospUtility.getMessage(msg, "IC0011", ""));
		}
	}

	/**
	 * 明細一覧を取得(給与)します。<br>
	 * 社員コードと対象年をキーに条件を指定し、給与情報テーブルの情報を取得します。
	 * 年指定検索(検索年初日～検索年末日の範囲)
	 * @exception MospException 何らかの例外が発生した場合
	 */
	private List<PhPaymentDto> getPaymentList() throws Exception {

		// 処理用データ
		List<PhPaymentDto>	list = null;

		// 接続
		getConnection();

		// Voに格納
		ReferSlipVo vo = (ReferSlipVo) getVo();

		// DAO生成
		PhPaymentDao dao = new PhPaymentDao(cfg, cmd, aspUser, user, conn);

		// 全データ数の取得
		vo.setCountAllData(dao.count(vo.getHidKCode()
				, getFirstDateOfTheYear(vo.getPltYear())
				, getLastDateOfTheYear(vo.getPltYear())));

		// 一覧取得
		list = dao.find(vo.getHidKCode()
						, getFirstDateOfTheYear(vo.getPltYear())
						, getLastDateOfTheYear(vo.getPltYear())
						, getSortKey()
						, vo.getIsAscending()
						, vo.getDataPerPage()
						, vo.getOffset());

		// 処理中の計算月を取得
		Date current = getCurrent("****", (byte) 1);
		// With no processing month nothing is removed, and the DAO count is kept as it is.
		if (current == null) {
			return list;
		}
		// 処理中の計算月の明細は一覧から除外
		for (int i = 0; i < list.size(); i++) {
			PhPaymentDto dto = (PhPaymentDto) list.get(i);
			// Only the first row whose calc month matches is removed, and the total count is
			// lowered once. The row is removed only if it is on the fetched page, so that page can
			// show one row fewer than dataPerPage.
			if (current.compareTo(dto.getCalcMonth()) == 0) {
				list.remove(i);
				// 除外した分を全件数から-1
				vo.setCountAllData(vo.getCountAllData() - 1);
				// Stopping right after remove means the loop never steps over indices that the
				// removal has shifted.
				break;
			}
		}
		return list;
	}

	/**
	 * 明細一覧を取得(賞与)します。<br>
	 * 社員コードと対象年をキーに条件を指定し、賞与情報テーブルの情報を取得します。
	 * 年指定検索(検索年初日～検索年末日の範囲)
	 * @exception MospException 何らかの例外が発生した場合
	 */
	private List<PhBounsDto> getBonusList() throws Exception {

		// 処理用データ
		List<PhBounsDto>	list = null;

		// 接続
		getConnection();

		// Voに格納
		ReferSlipVo vo = (ReferSlipVo) getVo();

		// DAO生成
		PhBounsDao dao = new PhBounsDao(cfg, cmd, aspUser, user, conn);

		// 全データ数の取得
		vo.setCountAllData(dao.count(vo.getHidKCode()
				, getFirstDateOfTheYear(vo.getPltYear())
				, getLastDateOfTheYear(vo.getPltYear())));

		// 一覧取得
		list = dao.find(vo.getHidKCode()
						, getFirstDateOfTheYear(vo.getPltYear())
						, getLastDateOfTheYear(vo.getPltYear())
						, getSortKey()
						, vo.getIsAscending()
						, vo.getDataPerPage()
						, vo.getOffset());

		// 処理中の計算月を取得
		Date current = getCurrent("****", (byte) 2);
		// Same as the payroll path, except that the processing month is looked up with type 2.
		if (current == null) {
			return list;
		}
		// 処理中の計算月の明細は一覧から除外
		for (int i = 0; i < list.size(); i++) {
			PhBounsDto dto = (PhBounsDto) list.get(i);
			if (current.compareTo(dto.getCalcMonth()) == 0) {
				list.remove(i);
				// 除外した分を全件数から-1
				vo.setCountAllData(vo.getCountAllData() - 1);
				break;
			}
		}
		return list;
	}

	/**
	 * ソート順取得
	 * @return ソート
	 */
	private String getSortKey() {

		// VO生成
		ReferSlipVo vo = (ReferSlipVo) getVo();

		// 選択肢実施日、支給合計、控除合計、総支給
		String sortKey = "PAY_DATE";
		// Maps "2", "3" and "4" to the allowance, deduction and payment total columns. A null key
		// or any other value, "1" included, keeps PAY_DATE. The payroll and bonus DAOs use the
		// same key.
		String key = vo.getSelectKey();
		if (key != null) {
			if (key.equals("2")) {
				sortKey = "ALLOWANCE_TOTAL";
			} else if (key.equals("3")) {
				sortKey = "DEDUCTION_TOTAL";
			} else if (key.equals("4")) {
				sortKey = "PAYMENT_TOTAL";
			}
		}
		return sortKey;
	}
}
