package jp.brirevik.kintai.common.part;

import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.part.PartInfo;
import jp.brirevik.common.utils.TimeUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.common.dao.CmWorkTypeDao;
import jp.brirevik.kintai.common.dto.CmWorkTypeDto;

/**
 * 勤務形態(勤務パターン)を扱う部品。<br>
 * 勤務形態マスタの勤務形態に加え、週休、法休、休暇を勤務記号として扱う。<br>
 */
public class WorkTypePart extends KintaiBasePart {
	
	/**
	 * 勤務記号：週休。
	 */
	public static final String	CODE_WEEK_HOLIDAY		= "週休";
	
	/**
	 * 勤務記号：法休(法定休日)。
	 */
	public static final String	CODE_OFFICIAL_HOLIDAY	= "法休";
	
	/**
	 * 勤務記号：休暇。
	 */
	public static final String	CODE_HOLIDAY			= "休暇";
	
	/**
	 * 勤務形態マスタDAO。
	 */
	private CmWorkTypeDao		workTypeDao;
	
	/**
	 * コンストラクタ。
	 */
	public WorkTypePart() {
		super();
	}
	
	/**
	 * コンストラクタ。
	 * @param part 部品情報
	 */
	public WorkTypePart(PartInfo part) {
		super(part);
	}
	
	/**
	 * 勤務形態マスタDAOを取得する。<br>
	 * @return 勤務形態マスタDAO
	 * @throws Exception 例外発生時
	 */
	public CmWorkTypeDao getCmWorkTypeDao() throws Exception {
		// The DAO is created on first use and then reused by every later call on this instance.
		if (VariousUtil.isNull(workTypeDao)) {
			workTypeDao = (CmWorkTypeDao)getPreparedDao(CmWorkTypeDao.class.getCanonicalName());
		}
		return workTypeDao;
	}
	
	/**
	 * 勤務形態を取得する。<br>
	 * @param shiftCode 勤務形態コード
	 * @return 勤務形態DTO(無い場合null)
	 * @throws Exception 例外発生時
	 */
	public CmWorkTypeDto getWorkType(String shiftCode) throws Exception {
		// A null or empty code returns null without querying.
		if (shiftCode == null || shiftCode.isEmpty()) {
			return null;
		}
		return getCmWorkTypeDao().findForKey(shiftCode);
	}
	
	/**
	 * 勤務形態のリストを取得する。<br>
	 * @param withDeleted 削除済を含む場合true
	 * @return 勤務形態DTOリスト
	 * @throws Exception 例外発生時
	 */
	private List<CmWorkTypeDto> getWorkTypeList(boolean withDeleted) throws Exception {
		List<CmWorkTypeDto> list = new ArrayList<CmWorkTypeDto>();
		for (CmWorkTypeDto dto : getCmWorkTypeDao().findAll()) {
			// Only a delete flag of 0 counts as not deleted. Any other value is treated as
			// deleted.
			if (withDeleted || dto.getDeleteFlag() == 0) {
				list.add(dto);
			}
		}
		return list;
	}
	
	/**
	 * 勤務形態リストを{コード, 名称}の配列にする。<br>
	 * @param list 勤務形態DTOリスト
	 * @param holidayCodes 末尾に加える休日の勤務記号
	 * @return 勤務形態配列
	 */
	private static String[][] toArray(List<CmWorkTypeDto> list, String... holidayCodes) {
		// The array is sized for both parts. Master rows come first in list order, then the
		// holiday marks in argument order.
		String[][] ary = new String[list.size() + holidayCodes.length][];
		int i = 0;
		for (CmWorkTypeDto dto : list) {
			ary[i++] = new String[]{ dto.getShiftCode(), dto.getShiftName() };
		}
		for (String code : holidayCodes) {
			// Holiday marks have no master row, so the mark serves as both code and name.
			ary[i++] = new String[]{ code, code };
		}
		return ary;
	}
	
	/**
	 * 全勤務形態(削除済を含む)の配列{コード, 名称}を取得する。<br>
	 * @return 勤務形態配列
	 * @throws Exception 例外発生時
	 */
	public String[][] getWorkTypeArrayAll() throws Exception {
		// No holiday marks are appended here.
		return toArray(getWorkTypeList(true));
	}
	
	/**
	 * 削除されていない勤務形態の配列{コード, 名称}を取得する。<br>
	 * @return 勤務形態配列
	 * @throws Exception 例外発生時
	 */
	public String[][] getWorkTypeArrayNotDeleted() throws Exception {
		return toArray(getWorkTypeList(false));
	}
	
	/**
	 * 削除されていない勤務形態に週休、法休を加えた配列{コード, 名称}を取得する。<br>
	 * @return 勤務形態配列
	 * @throws Exception 例外発生時
	 */
	public String[][] getWorkTypeArrayWithWeekHoliday() throws Exception {
		return toArray(getWorkTypeList(false), CODE_WEEK_HOLIDAY, CODE_OFFICIAL_HOLIDAY);
	}
	
	/**
	 * 全勤務形態(削除済を含む)のコード配列を取得する。<br>
	 * @return 勤務形態コード配列
	 * @throws Exception 例外発生時
	 */
	public String[] getWorkTypeCodeArrayAll() throws Exception {
		// The order follows findAll, and deleted types are included.
		List<CmWorkTypeDto> list = getWorkTypeList(true);
		String[] ary = new String[list.size()];
		for (int i = 0; i < ary.length; i++) {
			ary[i] = list.get(i).getShiftCode();
		}
		return ary;
	}
	
	/**
	 * 削除されていない勤務形態のデータ配列を取得する(表示用ではない)。<br>
	 * 各行{コード, 名称, 始業時刻, 終業時刻, 所定労働時間, 休憩時間}(時刻はHH:mm、時間は分)。<br>
	 * @return 勤務形態データ配列
	 * @throws Exception 例外発生時
	 */
	public String[][] getWorkTypeDataArray() throws Exception {
		List<CmWorkTypeDto> list = getWorkTypeList(false);
		String[][] ary = new String[list.size()][];
		for (int i = 0; i < ary.length; i++) {
			CmWorkTypeDto dto = list.get(i);
			// Times are formatted as HH:mm, and the work and break times stay as plain minute
			// numbers.
			ary[i] = new String[]{ dto.getShiftCode(), dto.getShiftName(),
				TimeUtil.convIntegerTimeToStringTime(dto.getStartTime()),
				TimeUtil.convIntegerTimeToStringTime(dto.getQuitTime()), String.valueOf(dto.getWorkTime()),
				String.valueOf(dto.getBreakTime()) };
		}
		return ary;
	}
	
	/**
	 * 実績勤怠用の勤務形態選択肢を取得する。<br>
	 * 削除されていない勤務形態に週休、法休を加え、各行{コード, 名称(始業～終業 休憩)}とする。<br>
	 * @return 勤務形態配列
	 * @throws Exception 例外発生時
	 */
	public String[][] getWorkTypeInfoArrayWithHoliday() throws Exception {
		List<CmWorkTypeDto> list = getWorkTypeList(false);
		// Row i of the array matches list.get(i) for every master row, so the loop below can
		// rewrite the labels by index. The holiday rows after them keep their plain names.
		String[][] ary = toArray(list, CODE_WEEK_HOLIDAY, CODE_OFFICIAL_HOLIDAY);
		for (int i = 0; i < list.size(); i++) {
			CmWorkTypeDto dto = list.get(i);
			StringBuffer sb = new StringBuffer();
			sb.append(dto.getShiftName());
			sb.append("(");
			sb.append(TimeUtil.convIntegerTimeToStringTime(dto.getStartTime()));
			sb.append("～");
			sb.append(TimeUtil.convIntegerTimeToStringTime(dto.getQuitTime()));
			sb.append(" 休憩");
			sb.append(dto.getBreakTime());
			sb.append("分)");
			// Only the label is replaced. Index 0 keeps the shift code used as the value.
			ary[i][1] = sb.toString();
		}
		return ary;
	}
	
	/**
	 * 勤務記号の名称を取得する。<br>
	 * 週休、法休、休暇はそのまま、勤務形態は勤務形態名称(無い場合は勤務記号)を返す。<br>
	 * @param kinmu 勤務記号
	 * @return 名称
	 * @throws Exception 例外発生時
	 */
	public String getWorkTypeName(String kinmu) throws Exception {
		if (kinmu == null || kinmu.isEmpty()) {
			return "";
		}
		// The three fixed marks are returned as their own names without a lookup. CODE_HOLIDAY is
		// accepted here even though no array above offers it.
		if (CODE_WEEK_HOLIDAY.equals(kinmu) || CODE_OFFICIAL_HOLIDAY.equals(kinmu) || CODE_HOLIDAY.equals(kinmu)) {
			return kinmu;
		}
		CmWorkTypeDto dto = getWorkType(kinmu);
		if (dto == null) {
			// An unknown code falls back to itself, so the caller always gets a non-empty name.
			return kinmu;
		}
		return dto.getShiftName();
	}
	
}
