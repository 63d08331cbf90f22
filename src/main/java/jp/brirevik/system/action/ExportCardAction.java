package jp.brirevik.system.action;

import java.io.Serializable;
import java.sql.ResultSet;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import jp.brirevik.common.MosPAction;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.common.VoInterface;
import jp.brirevik.report.dao.ExportDataDao;
import jp.brirevik.system.dao.MExportDao;
import jp.brirevik.system.dto.MExportDto;
import jp.brirevik.system.vo.ExportCardVo;

/**
 * 画面選択時の処理アクション。<br>
 */
public class ExportCardAction extends MosPAction {
	/**
	 * コマンド
	 */
	private static final String	CMD_EXPORT_SHOW		= "S1200";
	
	/**
	 * コマンド
	 */
	private static final String	CMD_EXPORT_DATA	= "S1206";
	
	
	/**
	 * {@link MosPAction#action()} を実行する。<br>
	 * <br>
	 * @throws Exception 例外発生時
	 */
	@Override
	public void action() throws Exception {
		
		// DBコネクション取得
		getConnection();
		// 計算権限確認
		confirmCalculateAuth();
		ExportCardVo vo = getInitVo();
		// 初期設定
		init(vo);
		
		if (cmd.equals(CMD_EXPORT_SHOW)) {
			// 表示
			show(vo);
		} else if (cmd.equals(CMD_EXPORT_DATA)) {
			// データを出力
			export(vo);
		} else {
			// 不正でコマンドな場合
			throw new MospException(5001);
		}
	}
	
	@Override
	protected ExportCardVo getInitVo() {
		return new ExportCardVo();
	}
	
	/**
	 * 初期表示設定を行う。<br>
	 * @param vo 画面情報
	 */
	protected void init(ExportCardVo vo) {
		// 初期設定
		vo.initVo(cfg, msg, cmd, aspUser, user);
		// VO設定
		setVo(vo);
		// URL設定
		setUrl(vo.getRetUrl());
		// セッションにVOを格納
		session.setAttribute("formerVo", vo);
		// 日付取得
		Date date = util.getSystemDate();
		// プルダウンに表示する年の選択肢を作成
		vo.aryPltYear = util.getYearArray(MospUtility.getYear(date), 4, 1);
		// プルダウンに表示する月の年選択肢を作成
		vo.aryPltMonth = util.getMonthArray();
		
	}
	
	/**
	 * 表示処理を行う。<br>
	 * @param vo 画面情報
	 * @throws Exception 例外発生時
	 */
	protected void show(ExportCardVo vo) throws Exception {
		// 日付取得
		Date date = util.getSystemDate();
		// プルダウンリスト設定
		vo.setPltYear(String.valueOf(MospUtility.getYear(date)));
		vo.setPltMonth(String.valueOf(MospUtility.getMonth(date)));
		
		// セッションからdtoを消去
		session.removeAttribute("dto");
		// 一覧表示ボタン押下時の処理
		searchExportCard(vo);
		
		// ページボタン設定
		vo.setPageButton();
		// ソート処理
		sortList(vo);
		
	}
	
	/**
	 * 選択された項目にそってデータをcsvファイルに出力する。<br>
	 * @param vo 画面情報
	 * @throws Exception 例外発生時
	 */
	protected void export(ExportCardVo vo) throws Exception {
		// Read the posted year, month and keys first; the export uses the values sent with the
		// request, not the defaults that show sets.
		vo.setParams(request);
		// 項目名、ファイル名の一時保存
		vo.setTxtEName(key1);
		// key1 is kept as the item name and key2 as the file name; the file name both picks the
		// query in appendData and becomes part of the download name.
		vo.setTxtEFile(key2);
		
		// ファイル名
		StringBuffer fileName = new StringBuffer();
		// The download is named year-month-file.csv, built from the posted values as they stand,
		// so the month gets no zero padding here.
		fileName.append(vo.getPltYear());
		fileName.append("-");
		fileName.append(vo.getPltMonth());
		fileName.append("-");
		fileName.append(vo.getTxtEFile());
		fileName.append(".csv");
		
		// コネクションがnullの場合コネクションを取得
		if (conn == null) {
			getConnection();
		}
		MExportDao mExportDao = new MExportDao();
		// Initialise the DAO only after the null check above, so it receives the connection that
		// is actually open.
		mExportDao.initDao(cfg, cmd, aspUser, user, conn);
		// 条件に一致する項目の取得
		List<MExportDto> listSelected = mExportDao.findForCondition(vo.getTxtEName(), vo.getTxtEFile());
		// ファイル名をセット
		request.setAttribute("fileName", fileName.toString());
		// ファイルオブジェクトをセット
		request.setAttribute("fileObject", makeHumanData(listSelected, vo.getTxtEFile(), vo.getPltYear(),
				vo.getPltMonth(), vo));
		// 次画面(共通部分)で処理をさせない
		setNeedProcSeq(false);
	}
	
	/**
	 * マスタの中で検索におけるヘッダー部分と値を作成する。<br>
	 * @param listSelected 出力項目のリスト
	 * @param txtEFile ファイル名
	 * @param pltYear 年
	 * @param pltMonth 月
	 * @param vo 画面情報
	 * @return ファイルオブジェクト
	 * @throws Exception 例外発生時
	 */
	protected StringBuffer makeHumanData(List<MExportDto> listSelected, String txtEFile, String pltYear,
			String pltMonth, VoInterface vo) throws Exception {
		// Header first, then data rows; both walk listSelected in the same order, so each label
		// sits over its own column.
		StringBuffer sb = new StringBuffer();
		sb.append(appendHeader(listSelected));
		sb.append(appendData(listSelected, txtEFile, pltYear, pltMonth, vo));
		return sb;
	}
	
	/**
	 * ヘッダーの行を作成する。<br>
	 * 項目名のリスト順に項目名を追加する。<br>
	 * @param listSelected 出力項目のリスト
	 * @return 追加後のcsvオブジェクト
	 * @throws Exception 例外発生時
	 */
	private StringBuffer appendHeader(List<MExportDto> listSelected) throws Exception {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < listSelected.size(); i++) {
			MExportDto ExportDto = listSelected.get(i);
			// Part 3 of EFname is the header label, while appendData reads the result-set column
			// named by part 2 of the same value.
			sb.append(getCsvData(getEFnameItem(ExportDto.getEFname(), 3)));
			// The last item ends the line with CRLF and the others with a comma; an empty list
			// writes no header line.
			if (i == listSelected.size() - 1) {
				sb.append("\r\n");
			} else {
				sb.append(",");
			}
		}
		return sb;
	}
	
	/**
	 * 出力項目の値作成する。<br>
	 * @param listSelected 出力項目のリスト
	 * @param txtEFile ファイル名
	 * @param pltYear 年
	 * @param pltMonth 月
	 * @param vo 画面情報
	 * @return 追加後のcsvオブジェクト
	 * @throws Exception 例外発生時
	 */
	protected StringBuffer appendData(List<MExportDto> listSelected, String txtEFile, String pltYear, String pltMonth,
			VoInterface vo) throws Exception {
		StringBuffer sb = new StringBuffer();
		// その月の最初の日付
		Date startDate = util.getFirstDateOfMonth(pltYear, pltMonth);
		// その月の最後の日付
		Date endDate = util.getLastDateOfMonth(pltYear, pltMonth);
		ExportDataDao dao = new ExportDataDao();
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// 結果用
		ResultSet rs = null;
		// Only these four file names have a query. M_KINTAI gets "year-month", M_SYUKKINBO the
		// formatted first and last day of the month, and M_YUKYU the integer form of those days.
		if (txtEFile.equals("M_KIHON")) {
			// 基本情報の取得
			rs = dao.findForConditionKihon();
		} else if (txtEFile.equals("M_KINTAI")) {
			// 勤怠単位の取得
			rs = dao.findForConditionKintai(pltYear + "-" + pltMonth);
		} else if (txtEFile.equals("M_SYUKKINBO")) {
			// 出勤簿情報を取得
			rs = dao.findForConditionSyukkinbo(util.convDateFormatted(startDate), util.convDateFormatted(endDate));
		} else if (txtEFile.equals("M_YUKYU")) {
			// 有休残高情報
			rs = dao.findForConditionYukyu(util.convDateToInteger(startDate), util.convDateToInteger(endDate));
		}
		// For any other file name, or a null result, a WC1006 message is added and nothing is
		// appended, so the file holds only the header line.
		if (rs == null) {
			vo.addErrMessage(MospUtility.getMessage(msg, "WC1006", ""));
			return sb;
		}
		sb.append(appendData(rs, listSelected));
		// Close only after the result set has been fully read above.
		dao.closers();
		return sb;
	}
	
	/**
	 * 結果セットから出力項目の値を作成する。<br>
	 * @param rs 出力するデータ一覧
	 * @param listSelected 出力項目のリスト
	 * @return 追加後のcsvオブジェクト
	 * @throws Exception 例外発生時
	 */
	protected StringBuffer appendData(ResultSet rs, List<MExportDto> listSelected) throws Exception {
		StringBuffer sb = new StringBuffer();
		// Each row becomes one CSV line in header column order; zero rows leaves the header alone.
		while (rs.next()) {
			for (int i = 0; i < listSelected.size(); i++) {
				MExportDto ExportDto = listSelected.get(i);
				sb.append(getCsvData(rs.getString(getEFnameItem(ExportDto.getEFname(), 2))));
				if (i == listSelected.size() - 1) {
					sb.append("\r\n");
				} else {
					sb.append(",");
				}
			}
		}
		return sb;
	}
	
	/**
	 * フィールドの設定を行う。(一覧表示時) <br>
	 * 項目を取得し、状態をチェックをする。<br>
	 * @param vo 画面情報
	 * @throws Exception 例外発生時
	 */
	protected void searchExportCard(ExportCardVo vo) throws Exception {
		// コネクションの取得
		getConnection();
		MExportDao dao = new MExportDao();
		// 初期化
		dao.initDao(cfg, cmd, aspUser, user, conn);
		// 項目の取得
		vo.setFields(dao.findForCondition());
		
		// 項目が存在しない場合はメッセージを設定
		if (vo.getEscAryEName().length == 0) {
			vo.addErrMessage(MospUtility.getMessage(msg, "IC0011", ""));
		}
	}
	
	/**
	 * 引数の項目でリストをソートする。<br>
	 * @param vo 画面情報
	 * @throws MospException ソートに失敗した場合
	 */
	protected void sortList(ExportCardVo vo) throws MospException {
		// ソート順序を取得し、リストをソートが行えるようにする。
		vo.sortList(getComparator(vo.getFormerKey(), vo));
		// ソートされたリストをセット
		vo.setFields(vo.getList());
	}
	
	/**
	 * リストの比較方法を取得する。<br>
	 * @param key ソートキー
	 * @param vo 画面情報
	 * @return 比較子
	 * @throws MospException 指定されない値が来た場合
	 */
	protected Comparator<Object> getComparator(String key, ExportCardVo vo) throws MospException {
		Comparator<Object> comp = null;
		// Only the item-name key can sort; any other former key raises 4008, which makes show
		// fail.
		if (key.equals(vo.keyEName)) {
			comp = new CompExportName();
		} else {
			throw new MospException(4008);
		}
		return comp;
	}
	
	/**
	 * 項目名の比較を行う。<br>
	 *
	 */
	protected static class CompExportName implements Comparator<Object>, Serializable {
		
		/**
		 * シリアルバージョンUID
		 */
		private static final long	serialVersionUID	= -5375772027347639889L;
		
		
		@Override
		public int compare(Object obj1, Object obj2) {
			MExportDto dto1 = (MExportDto)obj1;
			MExportDto dto2 = (MExportDto)obj2;
			// Ordering is by String.compareTo on EName, meaning UTF-16 code order with no locale
			// rules; a null name throws.
			return dto1.getEName().compareTo(dto2.getEName());
		}
	}
	
}
