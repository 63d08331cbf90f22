package jp.brirevik.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import jp.brirevik.common.common.BaseVo;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.common.dto.MosPConfDto;

/**
 * 勤怠管理システムの画面情報(VO)の基本クラス。<br>
 * ログインユーザ、基本情報ラベル、一覧(並べ替え)を保持する。<br>
 */
public class MosPVo extends BaseVo {
	
	/**
	 * serialVersionUID
	 */
	private static final long	serialVersionUID	= 2806829860418497045L;
	
	/**
	 * 並べ替えできない場合の例外コード。
	 */
	public static final int		EXC_SORT			= 4008;
	
	/**
	 * 一覧(検索結果)。
	 */
	protected List<?>			list;
	
	/**
	 * ユーザID。
	 */
	private String				userId;
	
	/**
	 * ユーザ名。
	 */
	private String				userName;
	
	/**
	 * 社員コード(ラベル)。
	 */
	private String				lblKCode;
	
	/**
	 * 社員名(ラベル)。
	 */
	private String				lblKName;
	
	/**
	 * 所属名(ラベル)。
	 */
	private String				lblSectionName;
	
	
	/**
	 * 画面情報を生成する。<br>
	 */
	public MosPVo() {
		// Starts with an empty list and empty labels, so the getters return non-null values until
		// a setter changes them.
		list = new ArrayList<Object>();
		lblKCode = "";
		lblKName = "";
		lblSectionName = "";
	}
	
	/**
	 * {@inheritDoc}<br>
	 * ログインユーザのユーザID、ユーザ名を設定する。<br>
	 */
	@Override
	public void initVo(Properties cfg, Properties msg, Properties nam, String cmd, CmAspUserDto aspUser,
			CmUserDto user) {
		super.initVo(cfg, msg, nam, cmd, aspUser, user);
		// A null user leaves userId and userName as they were.
		if (user != null) {
			userId = user.getUserId();
			userName = user.getUserName();
		}
	}
	
	/**
	 * 一覧を設定する。<br>
	 * 各画面で上書きし、一覧から表示用の配列を作成する。<br>
	 * @param list 一覧
	 * @throws Exception 各画面で表示用の配列を作成できない場合
	 */
	public void setFields(List<?> list) throws Exception {
		this.list = list;
		// count follows the list size, and a null list gives 0.
		count = list == null ? 0 : list.size();
	}
	
	/**
	 * 一覧を取得する。<br>
	 * @return 一覧
	 */
	public List<?> getList() {
		return list;
	}
	
	/**
	 * 一覧を指定キーで並べ替える。<br>
	 * 前回と同じキーの場合は昇順と降順を入れ替え、異なるキーの場合は昇順にする。<br>
	 * @param key 並べ替えキー(keyXxx の場合、各要素の getXxx() の値で並べ替える)
	 * @param comparator 並べ替え順(nullの場合はキーの値の昇順)
	 * @throws MospException キーで並べ替えできない場合
	 */
	public void sortList(String key, Comparator<Object> comparator) throws MospException {
		// Calling twice with "keyName" gives ascending, then descending. A null key always resets
		// to ascending and is stored as the former key, so the default comparator then throws
		// EXC_SORT.
		if (key != null && key.equals(getFormerKey())) {
			setIsAscending(!getIsAscending());
		} else {
			setFormerKey(key);
			setIsAscending(true);
		}
		sortList(comparator);
	}
	
	/**
	 * 一覧を前回の並べ替えキーと昇順フラグで並べ替える。<br>
	 * @param comparator 並べ替え順(nullの場合は前回のキーの値の昇順)
	 * @throws MospException キーで並べ替えできない場合
	 */
	public void sortList(Comparator<Object> comparator) throws MospException {
		// A null or empty list returns before the key is checked, so a bad key is not reported
		// then. Sorting works on a copy, and list is replaced by it.
		if (list == null || list.isEmpty()) {
			return;
		}
		List<Object> sorted = new ArrayList<Object>(list);
		// The getter is looked up on the first element's class, so every element must be an
		// instance of the class that declares it. Descending order reverses the ascending result,
		// so equal elements also come out reversed.
		Collections.sort(sorted, comparator != null ? comparator : getKeyComparator(getFormerKey(), sorted.get(0)));
		if (!getIsAscending()) {
			Collections.reverse(sorted);
		}
		list = sorted;
	}
	
	/**
	 * キーの値で比較する並べ替え順を取得する。<br>
	 * @param key 並べ替えキー(keyXxx は getXxx() を用いる)
	 * @param sample 一覧の要素
	 * @return 並べ替え順
	 * @throws MospException 要素に該当する取得メソッドが無い場合
	 */
	private Comparator<Object> getKeyComparator(String key, Object sample) throws MospException {
		if (key == null || key.isEmpty()) {
			throw new MospException(EXC_SORT);
		}
		// "keyName" and "name" both use getName. A key of exactly "key" leaves an empty property,
		// and charAt(0) then throws StringIndexOutOfBoundsException.
		String property = key.startsWith("key") ? key.substring(3) : key;
		final Method getter;
		try {
			getter = sample.getClass().getMethod("get" + Character.toUpperCase(property.charAt(0))
					+ property.substring(1));
		} catch (NoSuchMethodException e) {
			throw new MospException(EXC_SORT);
		}
		return new Comparator<Object>() {
			
			@SuppressWarnings({ "unchecked", "rawtypes" })
			@Override
			public int compare(Object o1, Object o2) {
				try {
					Object v1 = getter.invoke(o1);
					Object v2 = getter.invoke(o2);
					if (v1 == null || v2 == null) {
						// Nulls sort before any value in ascending order.
						return v1 == null ? v2 == null ? 0 : -1 : 1;
					}
					// Values that are not Comparable are compared by text, so "10" sorts before
					// "9".
					return v1 instanceof Comparable ? ((Comparable) v1).compareTo(v2) : v1.toString().compareTo(
							v2.toString());
				} catch (ReflectiveOperationException e) {
					// Reflection failures leave sortList as an unchecked exception, not as
					// MospException.
					throw new IllegalStateException(e);
				}
			}
		};
	}
	
	/**
	 * 年、月、日(プルダウン等の文字列)から日付を取得する。<br>
	 * @param year 年
	 * @param month 月(1～12)
	 * @param day 日
	 * @return 日付
	 * @throws MospException 日付として解釈できない場合
	 */
	public Date getDate(String year, String month, String day) throws MospException {
		if (year == null || month == null || day == null) {
			throw new MospException(MospUtility.EXC_DATE, "日付が指定されていません。");
		}
		// Parts are trimmed before joining with slashes, so padding from pull-downs does not reach
		// MospUtility.getDate.
		return MospUtility.getDate(year.trim() + "/" + month.trim() + "/" + day.trim());
	}
	
	/**
	 * 和暦(元号コード、年、月、日)を取得する。<br>
	 * 元号設定は、コードに元号コード、値に開始日(yyyy/MM/dd)を持つ。<br>
	 * @param list 元号設定
	 * @param date 日付
	 * @return {元号コード, 和暦年, 月, 日}
	 * @throws MospException 該当する元号が無い、或いは開始日が不正な場合
	 */
	protected String[] getJpImperialCal(List<MosPConfDto> list, Date date) throws MospException {
		MosPConfDto era = null;
		Date eraStart = null;
		// Every start value is parsed, even ones not needed for this date, so one malformed entry
		// fails the call. List order does not matter. For equal start dates the first entry is
		// kept, because after is strict.
		for (MosPConfDto dto : list) {
			Date start = MospUtility.getDate(dto.getConfValue());
			// 日付以前に開始した元号のうち最も新しいもの
			if (start.compareTo(date) <= 0 && (eraStart == null || start.after(eraStart))) {
				era = dto;
				eraStart = start;
			}
		}
		if (era == null) {
			throw new MospException(1001, "和暦に変換できません:" + MospUtility.getDateString(date, "yyyy/MM/dd"));
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Only the years are compared. A start in 2000 and a date in 2001 give year 2, and the
		// start year itself is year 1.
		int year = MospUtility.getYear(date) - MospUtility.getYear(eraStart) + 1;
		// Calendar.MONTH is zero-based, so 1 is added.
		return new String[] { era.getConfCode(), String.valueOf(year), String.valueOf(cal.get(Calendar.MONTH) + 1),
			String.valueOf(cal.get(Calendar.DAY_OF_MONTH)) };
	}
	
	/**
	 * 和暦の日付文字列(元号名、年、月、日)を取得する。<br>
	 * @param list 元号設定
	 * @param aryEra 元号配列(各行は{元号コード, 元号名})
	 * @param date 日付
	 * @return 日付文字列(例: 平成2年4月1日、日付がnullの場合は空文字)
	 * @throws MospException 和暦に変換できない場合
	 */
	protected String getDateString(List<MosPConfDto> list, String[][] aryEra, Date date) throws MospException {
		// A null date or list gives an empty string without looking up any era.
		if (date == null || list == null) {
			return "";
		}
		String[] jpDate = getJpImperialCal(list, date);
		return getCodeName(jpDate[0], aryEra) + jpDate[1] + "年" + jpDate[2] + "月" + jpDate[3] + "日";
	}
	
	/**
	 * ユーザIDを取得する。<br>
	 * @return ユーザID
	 */
	public String getUserId() {
		return userId;
	}
	
	/**
	 * ユーザIDを設定する。<br>
	 * @param userId ユーザID
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	/**
	 * ユーザ名を取得する。<br>
	 * @return ユーザ名
	 */
	public String getUserName() {
		return userName;
	}
	
	/**
	 * ユーザ名を設定する。<br>
	 * @param userName ユーザ名
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	/**
	 * 社員コード(ラベル)を取得する。<br>
	 * @return 社員コード
	 */
	public String getLblKCode() {
		return lblKCode;
	}
	
	/**
	 * 社員コード(ラベル)を設定する。<br>
	 * @param lblKCode 社員コード
	 */
	public void setLblKCode(String lblKCode) {
		this.lblKCode = lblKCode;
	}
	
	/**
	 * 社員名(ラベル)を取得する。<br>
	 * @return 社員名
	 */
	public String getLblKName() {
		return lblKName;
	}
	
	/**
	 * 社員名(ラベル)を設定する。<br>
	 * @param lblKName 社員名
	 */
	public void setLblKName(String lblKName) {
		this.lblKName = lblKName;
	}
	
	/**
	 * 所属名(ラベル)を取得する。<br>
	 * @return 所属名
	 */
	public String getLblSectionName() {
		return lblSectionName;
	}
	
	/**
	 * 所属名(ラベル)を設定する。<br>
	 * @param lblSectionName 所属名
	 */
	public void setLblSectionName(String lblSectionName) {
		this.lblSectionName = lblSectionName;
	}
	
}
