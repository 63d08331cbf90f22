/*
 * Lists the logged-in employee's salary or bonus slips for one year, one page at a time. Show
 * looks up the employee's key code, fills the year pulldown, selects the current year and the
 * salary type, and loads the list. Search, sort and page each change VO state (request parameters,
 * sort key or page index) and then reload through getList. getList picks the bonus or salary DAO
 * by type; the DAO counts all rows for the year and fetches one page ordered by getSortKey.
 * getList then drops a row whose month matches the date from getCurrent, and shows a no-data
 * message if nothing remains.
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
 * 給与管理 明細参照用クラス。<br> <br>
 */
public class ReferSlipAction extends PayrollAction {

	/**
	 * 表示コマンド。
	 */
	public static final String CMD_SHOW = "P8500";
	
	/**
	 * 検索コマンド。
	 */
	public static final String CMD_SEARCH = "P8501";
	
	/**
	 * ソートコマンド。
	 */
	public static final String CMD_SORT = "P8503";
	
	/**
	 * ページ送りコマンド。
	 */
	public static final String CMD_PAGE = "P8504";


	/**
	 * 給与情報VO
	 */
	@Override
	protected BaseVo getSpecificVo() {
		return new ReferSlipVo();
	}


	/**
	 * @throws Exception
	 */
	@Override
	public void action() throws Exception {
		// VO準備
		prepareVo();
		// コマンドで処理を分岐
		if (cmd.equals(CMD_SHOW)) {
			// 表示
			show();
		} else if (cmd.equals(CMD_SEARCH)) {
			// 検索
			search();
		} else if (cmd.equals(CMD_SORT)) {
			// ソート
			sort();
		} else if (cmd.equals(CMD_PAGE)) {
			// ページめくり
			page();
		} else {
			// コマンド無しの場合は例外を投げスロー
			throw new MospException(5001);
		}
	}
	
	
	@Override
	public void show() throws Exception {
		
		// コネクション取得
		getConnection();
		// VO準備
		ReferSlipVo vo = (ReferSlipVo)getVo();
		//ログイン社員のベース情報を取得
		getInfo(user.getUserId());
		//ログイン社員のKEYコードを取得
		vo.setHidKCode(part().human().getBasisInfo(user.getUserId()).getKCode());
		
		//日付
		Date sysDate = new Date();
		// 年コンボボックス生成[yyyy年] 2000年(平成12年)～現在年+1
		vo.setPitYear(getYearArray(2000, MospUtility.getYear(sysDate)+1));
		// The pulldown and the selected year both come from the same system date, so the
		// preselected year is the last-but-one entry of the range.
		vo.setPltYear(MospUtility.getYear(sysDate));
		
		// 種別
		vo.setPltType(1);
		
		//リストを取得
		getList();
		
	}
	
	
	public void search() throws Exception {
		// VO準備
		ReferSlipVo	vo			= (ReferSlipVo)getVo();
		// パラメータ取得
		vo.setParams(request);
		
		//リストを取得
		getList();
	}
	
	
	/**
	 * ソートを行う。<br>
	 * 
	 * @throws Exception
	 */
	private void sort() throws Exception {
		// VO準備
		ReferSlipVo	vo			= (ReferSlipVo)getVo();
		// セレクトボックスパラメータ取得
		vo.setSortKey(key1);
		// 選択行の再設定
		vo.setSelectIndex(1);
		
		//リストを取得
		getList();
		
	}
	
	/**
	 * ページ送りを行う。
	 * 
	 * @throws Exception
	 */
	private void page() throws Exception {
		// VO準備
		ReferSlipVo vo = (ReferSlipVo)getVo();
		// 選択行の再設定
		vo.setSelectIndex(Integer.parseInt(key1));
		
		//リストを取得
		getList();
		
	}
		

	
	/**
	 * 給与・賞与リストを取得設定する。<br>
	 * 
	 * @throws Exception 
	 * 
	 */
	private void getList() throws Exception {
		// VO準備
		ReferSlipVo	vo = (ReferSlipVo)getVo();
			
		//フィールドのセット
		if (vo.getPltType() == 2) {
			//賞与
			vo.setHidCmd("P2026");
			// Type 2 selects bonuses. Every other value, including the 1 that show sets, selects
			// salary, and the hidden command is set to match the list shown.
			vo.setFields(getBonusList());
		} else {
			//給与
			vo.setHidCmd("P1245");
			vo.setFields(getPaymentList());
		}
		// データがない場合
		if (vo.getCount() == 0) {
			//フィールドのセット
			vo.addErrMessage(
					 MospUtility.getMessage(msg, "IC0011", "")
					);
		}
	}
	
	
	/**
	 * 給与リストを取得する。<br>
	 * @throws Exception 
	 * 
	 */
	private List<PhPaymentDto> getPaymentList() throws Exception{
		
		// コネクション取得
		getConnection();
		// VO準備
		ReferSlipVo			vo			= (ReferSlipVo)getVo();
		// 給与情報DAO
		PhPaymentDao	dao			= new PhPaymentDao(cfg, cmd, aspUser, user, conn);
		
		// 給与情報数取得
		vo.setCountAllData(dao.count(vo.getHidKCode(),getFirstDateOfTheYear(vo.getPltYear()),getLastDateOfTheYear(vo.getPltYear())));
		
		// 給与情報を取得
		List<PhPaymentDto> list = dao.find(vo.getHidKCode(),getFirstDateOfTheYear(vo.getPltYear()),getLastDateOfTheYear(vo.getPltYear()), getSortKey(),vo.getIsAscending(),vo.getDataPerPage(), vo.getOffset());
		
		//リカバリ開始月を取得
		Date current = getCurrent("****", (byte) 1);
		// With no date from getCurrent, the page is returned as fetched and the total from count
		// stays as it was.
		if (current == null) {
			return list;
		}
		
		//リカバリ開始月のデータを削除
		for(int i=0;i<list.size(); i++) {
			PhPaymentDto dto = list.get(i);
			// Rows are compared by calculation month against that date. Only the first match on
			// the current page is removed, and the total is lowered by one to stay consistent with
			// the removal.
			if (current.compareTo(dto.getCalcMonth()) == 0) {
				//データを削除
				list.remove(i);
				//トータルデータを減算
				vo.setCountAllData(vo.getCountAllData()-1);
				// The break ends the loop right after list.remove, so the index shift that the
				// removal causes never skips an element.
				break;
			}
		}
		return  list;
		
	}
	
	
	/**
	 * 賞与リストを取得する。<br>
	 * @throws Exception 
	 * 
	 */
	private List<PhBounsDto> getBonusList() throws Exception {
		
		// コネクション取得
		getConnection();
		// VO準備
		ReferSlipVo			vo			= (ReferSlipVo)getVo();
		// 賞与情報DAO
		PhBounsDao	dao			= new PhBounsDao(cfg, cmd, aspUser, user, conn);
		
		// 賞与情報数取得
		vo.setCountAllData(dao.count(vo.getHidKCode(),getFirstDateOfTheYear(vo.getPltYear()),getLastDateOfTheYear(vo.getPltYear())));
		// 賞与情報を取得
		List<PhBounsDto> list = dao.find(vo.getHidKCode(),getFirstDateOfTheYear(vo.getPltYear()),getLastDateOfTheYear(vo.getPltYear()), getSortKey(),vo.getIsAscending(),vo.getDataPerPage(), vo.getOffset());
		
		//リカバリ開始月を取得
		Date current = getCurrent("****", (byte) 2);
		// This is the same filtering as the salary list, except that getCurrent is asked with type
		// 2 and the rows are bonus DTOs.
		if (current == null) {
			return list;
		}
		
		//リカバリ開始月のデータを削除
		for(int i=0;i<list.size(); i++) {
			PhBounsDto dto = list.get(i);
			if (current.compareTo(dto.getCalcMonth()) == 0) {
				//データを削除
				list.remove(i);
				//トータルデータを減算
				vo.setCountAllData(vo.getCountAllData()-1);
				break;
			}
		}
		
		return  list;
		
	}
	
	/**
	 * ソートキーを設定。<br>
	 * @return  ソート用フィールド文字列
	 */
	private String getSortKey() {
		
		// VO準備
		ReferSlipVo vo = (ReferSlipVo)getVo();
		// A null or unrecognised select key, including "1", keeps PAY_DATE. The keys "2", "3" and
		// "4" select the allowance, deduction and net payment totals.
		String selectKey = vo.getSelectKey();
		
		//ソートキーの設定
		String sortKey ="PAY_DATE";
		//支給日順(基準日時)
		if (selectKey != null) {
			if (selectKey.equals("2")) {
				//支給合計順
				sortKey = "ALLOWANCE_TOTAL";
			} else if (selectKey.equals("3")) {
				//控除合計順
				sortKey = "DEDUCTION_TOTAL";
			} else if (selectKey.equals("4")) {
				//差引支給合計順
				sortKey = "PAYMENT_TOTAL";
			}
		}
		// Both list methods pass the returned name to their DAO's find, together with the VO's
		// ascending flag.
		return sortKey;
		
	}
	
}
