/*
 * Turns common code rows into {code, name} arrays, reading the rows by code type through a DAO
 * that is created on first use. The list of code types is itself stored as codes of type
 * CODE_TYPE. Era data is built by joining settings whose id matches JC_% with era names from the
 * JAPANESE code type, then sorting by start date.
 */
package jp.brirevik.common.part;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import jp.brirevik.common.dao.CmCodeDao;
import jp.brirevik.common.dto.CmCodeDto;
import jp.brirevik.common.dto.MosPConfDto;

/**
 * 共通コード(CM_CODE)を扱う部品。<br>
 * コード種別の一覧自体も種別「CODE_TYPE」のコード(コード＝種別、名称＝種別名)として保持する。<br>
 */
public class CmCodePart extends BasePart {
	
	/**
	 * コード種別一覧を表すコード種別。
	 */
	public static final String	TID_CODE_TYPE		= "CODE_TYPE";
	
	/**
	 * 和暦(元号名称)のコード種別。コードは元号の設定ID(MOSP_CONFの「JC_～」)。
	 */
	public static final String	TID_JAPANESE		= "JAPANESE";
	
	/**
	 * 元号の設定ID(LIKEパターン)。
	 */
	public static final String	CONF_ID_JP_CALENDAR	= "JC_%";
	
	/**
	 * 共通コードDAO。
	 */
	private CmCodeDao			cmCodeDao;
	
	/**
	 * コンストラクタ。<br>
	 */
	public CmCodePart() {
		super();
	}
	
	/**
	 * 部品情報を指定するコンストラクタ。<br>
	 * @param partInfo 部品情報
	 */
	public CmCodePart(PartInfo partInfo) {
		super(partInfo);
	}
	
	/**
	 * 共通コードDAOを取得する。<br>
	 * @return 共通コードDAO
	 * @throws Exception DAOの生成に失敗した場合
	 */
	public CmCodeDao getCmCodeDao() throws Exception {
		// The DAO is created once per part and reused. It is prepared with the part information
		// current at its first use.
		if (cmCodeDao == null) {
			cmCodeDao = (CmCodeDao) getPreparedDao(CmCodeDao.class.getName());
		}
		return cmCodeDao;
	}
	
	/**
	 * コード種別に該当する有効なコードを配列で取得する。<br>
	 * 各行は{コード, 名称}で、表示順、コード順に並ぶ。<br>
	 * @param tId コード種別
	 * @return コード配列
	 * @throws Exception 例外
	 */
	public String[][] getCodeArray(String tId) throws Exception {
		List<CmCodeDto> list = getCmCodeDao().findForTId(tId);
		String[][] aryCode = new String[list.size()][2];
		for (int i = 0; i < aryCode.length; i++) {
			aryCode[i][0] = list.get(i).getTCode();
			aryCode[i][1] = list.get(i).getTName();
		}
		return aryCode;
	}
	
	/**
	 * コード種別の一覧を配列で取得する。<br>
	 * 各行は{コード種別, 種別名}。<br>
	 * @return コード種別配列
	 * @throws Exception 例外
	 */
	public String[][] getCodeArray() throws Exception {
		return getCodeArray(TID_CODE_TYPE);
	}
	
	/**
	 * コード種別の名称を取得する。<br>
	 * @param tId コード種別
	 * @return 種別名(登録されていない場合はコード種別そのもの)
	 * @throws Exception 例外
	 */
	public String getCodeTypeName(String tId) throws Exception {
		// Type names are looked up as codes under CODE_TYPE. An unregistered type falls back to
		// its own id as the label.
		CmCodeDto dto = getCmCodeDao().findForKey(TID_CODE_TYPE, tId);
		if (dto == null) {
			return tId;
		}
		return dto.getTName();
	}
	
	/**
	 * 和暦(元号)の情報を取得する。<br>
	 * 各行は{元号の設定ID, 元号名, 開始日(yyyyMMdd), 終了日(yyyyMMdd)}で、開始日順に並ぶ。<br>
	 * 元号名は共通コード「JAPANESE」から取得し、無い場合は設定IDとする。<br>
	 * @return 和暦情報
	 * @throws Exception 例外
	 */
	public String[][] getJPCalendarGengo() throws Exception {
		// Each matching setting supplies one era: its conf code is taken as the start date and its
		// conf value as the end date.
		List<MosPConfDto> list = part().mospconf().getConfList(CONF_ID_JP_CALENDAR);
		String[][] aryEra = getCodeArray(TID_JAPANESE);
		String[][] aryGengo = new String[list.size()][4];
		for (int i = 0; i < aryGengo.length; i++) {
			MosPConfDto dto = list.get(i);
			aryGengo[i][0] = dto.getConfId();
			// The setting id is the default name. It is replaced only when a JAPANESE code with
			// the same id exists.
			aryGengo[i][1] = dto.getConfId();
			for (String[] era : aryEra) {
				if (era[0].equals(dto.getConfId())) {
					aryGengo[i][1] = era[1];
					break;
				}
			}
			aryGengo[i][2] = dto.getConfCode();
			aryGengo[i][3] = dto.getConfValue();
		}
		// 開始日順に整列(yyyyMMddの文字列比較)
		Arrays.sort(aryGengo, new Comparator<String[]>() {
			
			@Override
			public int compare(String[] o1, String[] o2) {
				// String.valueOf turns a null start date into the text "null", so compareTo cannot
				// throw. With yyyyMMdd strings, text order equals date order; for example,
				// 19890108 sorts before 20190501.
				return String.valueOf(o1[2]).compareTo(String.valueOf(o2[2]));
			}
		});
		return aryGengo;
	}
	
}
