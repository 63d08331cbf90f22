/*
 * Base for screen actions that gives each action instance lazily built shared services and a
 * shared exclusive-edit registry. On first use, part() loads a part store bound to a PartInfo
 * built from config, command, ASP user, user and a connection, opening one if needed; most lookup
 * helpers delegate to that store. Edit locks live in the context attribute "exclusive", and every
 * access synchronizes on ctx. afterAction drops the store, runs the base cleanup, then removes the
 * user's locks unless the action asked to keep them. The connection is taken from a data source
 * first and falls back to the inherited method, with both the data-source and option-package
 * checks cached as cfg properties.
 */
package jp.brirevik.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.naming.NamingException;

import jp.brirevik.common.common.BaseAction;
import jp.brirevik.common.common.BaseDto;
import jp.brirevik.common.common.InstanceFactory;
import jp.brirevik.common.common.LogUtility;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dto.CmAspUserDto;
import jp.brirevik.common.dto.CmUserDto;
import jp.brirevik.common.dto.HumanBasisDtoInterface;
import jp.brirevik.common.dto.MosPConfDto;
import jp.brirevik.common.part.BasePart;
import jp.brirevik.common.part.BaseStore;
import jp.brirevik.common.part.PartInfo;
import jp.brirevik.common.part.PartManager;
import jp.brirevik.common.part.PartStore;
import jp.brirevik.common.utils.CsvUtil;
import jp.brirevik.common.utils.DataSourceUtil;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.common.utils.StringUtil;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.common.vo.ExclusiveVo;

import org.apache.commons.csv.CSVParser;
import org.apache.commons.fileupload.FileItem;

/**
 * 勤怠管理システムAction共通情報。 Actionインスタンス生成時に読み込まれる。 Actionインスタンス毎の共通情報を保持する。 共通Action処理を行う。 共通処理を行う。
 */
public abstract class MosPAction extends BaseAction {

	/**
	 * 排他制御要否。<br>
	 * falseの場合、beforeAction, afterActionで排他制御処理を行う。
	 */
	private boolean					needExclusive;

	/**
	 * 排他情報<br>
	 */
	private List<ExclusiveVo>		listExclusive;

	/**
	 * ユーザー基礎情報。
	 */
	protected HumanBasisDtoInterface	userBasis;

	/**
	 * ファイル読み込み用バッファ。<br>
	 */
	protected BufferedReader				br;
	
	/**
	 * Part情報。
	 */
	private PartInfo part;
	
	/**
	 * Holds at most one store per action instance, loaded by getBaseStore and dropped by
	 * partClear; once set, later calls return it whatever class is asked for.
	 */
	private BaseStore baseStore;

	/**
	 * 読込済CSVファイルパーザ。
	 */
	private CSVParser csvParser;

	/**
	 * 読込済CSV情報。
	 */
	private String[][] csvValues;

	/**
	 * コンストラクタ。<br>
	 */
	public MosPAction() {
		// With needExclusive false, afterAction deletes the user's exclusive entries after every
		// request; a subclass must call setNeedExclusive(true) to keep them across requests.
		setCheckAuth(false);
		setNeedExclusive(false);
	}

	/**
	 * Empty hooks for subclasses to override; a subclass that does not override a step gets a
	 * no-op.
	 */
	protected void init() throws Exception {}

	/**
	 * 画面情報を生成する(表示情報を格納せずに用いる画面で、各画面の画面情報を返す)。<br>
	 * @return 画面情報
	 */
	protected jp.brirevik.common.common.BaseVo getInitVo() {
		return getSpecificVo();
	}

	protected void show() throws Exception {}

	protected void select() throws Exception {}

	protected void search() throws Exception {}

	protected void research() throws Exception {}
	
	/** 並べ替え順を取得
	 * @param key 並べ替えに使うキー
	 * @return 並べ替え順（指定しない場合はNull＝キーの昇順）
	 * @throws MospException 例外発生時
	 */
	protected Comparator<Object> getComparator(String key) throws MospException{
		return null;
	}

	protected void insert() throws Exception {}

	protected void update() throws Exception {}

	protected void sortList(String key) throws Exception {
		// Casting getVo() to MosPVo throws ClassCastException if the screen's VO is another type;
		// after sorting, the sorted list is copied back into the VO fields so the display follows
		// the new order.
		MosPVo vo = (MosPVo)getVo();
		vo.sortList(key, getComparator(key));
		vo.setFields(vo.getList());
	}
	
	protected void sortList() throws Exception {
		MosPVo vo = (MosPVo)getVo();
		// Sorts again with the comparator for the key used last (formerKey), so a subclass
		// comparator applies on both sort paths.
		vo.sortList(getComparator(vo.getFormerKey()));
		vo.setFields(vo.getList());
	}

	@Override
	protected void afterAction() throws SQLException {
		//会話が終わることが確定しているAction処理後に部品をクリアする。
		partClear();
		// Only the store is dropped; the cached PartInfo in part survives, so a later part() call
		// loads a new store bound to the same PartInfo.
		super.afterAction();
		// deleteExclusive also purges every user's expired entries, so skipping it when no user is
		// set also skips that purge.
		if (!needExclusive && VariousUtil.isNotNull(user)) {
			// 排他を必要としないActionは自分の排他情報を削除する。
			deleteExclusive(user.getUserId());
		}
	}

	/**
	 * ＡＳＰユーザを生成する。
	 */
	protected void createAspUser() {
		aspUser = new CmAspUserDto();
		aspUser.setAspUserId(cfg.getProperty("asp.aspuser"));
		aspUser.setAspName(cfg.getProperty("asp.aspname"));
		aspUser.setDbDriver(cfg.getProperty("asp.dbdriver"));
		aspUser.setDbUrl(cfg.getProperty("asp.dburl"));
		aspUser.setDbUser(cfg.getProperty("asp.dbuser"));
		aspUser.setDbPass(cfg.getProperty("asp.dbpass"));
	}
	
	/**
	 * 指定のファイルの存在有無を確認して、 ロゴの使用有無を共通情報にセットする。
	 */
	protected void setUseLogo() {
		// ロゴの使用有無
		boolean useLogoFlag = false;
		// 共通情報からロゴ使用フラグを取得
		String useLogo = cfg.getProperty("use.logo");
		// 独自ロゴがアップロードされているかを確認
		StringBuffer filepath = new StringBuffer();
		filepath.append(cfg.getProperty("app.docbase"));
		filepath.append(System.getProperty("file.separator"));
		filepath.append("pub");
		filepath.append(System.getProperty("file.separator"));
		filepath.append("img/logo.png");
		// The flag ends true only when use.logo parses as "true" (any case) and
		// docbase/pub/img/logo.png exists; because the result overwrites use.logo, a false result
		// stays false on later calls even if the file appears afterwards.
		if (StringUtil.isNotNull(useLogo) && Boolean.parseBoolean(useLogo)
				&& new File(filepath.toString()).exists()) {
			useLogoFlag = true;
		}
		// 処理終了
		cfg.setProperty("use.logo", String.valueOf(useLogoFlag));
	}

	/**
	 * PartInfoを生成する。
	 * @return PartInfo
	 * @throws ClassNotFoundException クラス未発見例外
	 * @throws SQLException SQL例外
	 */
	protected PartInfo partInfo() throws ClassNotFoundException, SQLException {
		// Built once per action instance; a connection is opened only if conn is still null,
		// because PartManager needs it to create the PartInfo.
		if (VariousUtil.isNull(part)) {
			if (VariousUtil.isNull(conn)) {
				getConnection();
			}
			part = PartManager.createPartInfo(cfg, cmd, aspUser, user, conn);
		}
		return part;
	}
	
	protected String[][] getDeleteArray() {
		return VariousUtil.getDeleteArray();
	}
	
	protected String[][] getApplicableFlagArray() {
		return VariousUtil.getApplicableFlagArray();
	}
	
	protected String[][] getConfArray(String confId) throws Exception {
		// Each lookup goes through part(), so the first one triggers store loading, PartInfo
		// creation and possibly a database connection.
		return part().mospconf().getConfArray(confId);
	}
	
	protected List<MosPConfDto> getConfList(String confId) throws Exception {
		return part().mospconf().getConfList(confId);
	}
	
	protected String[][] getCodeArray(String tId) throws Exception {
		return part().cmcode().getCodeArray(tId);
	}

	protected String[][] getCodeArray() throws Exception {
		return part().cmcode().getCodeArray();
	}
	
	protected String getCodeTypeName(String tId) throws Exception {
		return part().cmcode().getCodeTypeName(tId);
	}

	protected String[][] getArrangeAuthArray() throws Exception {
		return part().authority().getArrangeAuthArray();
	}
	
	protected String[][] getArrangeAuthArrayAll() throws Exception {
		return part().authority().getArrangeAuthArrayAll();
	}
	
	protected String[][] getMosPCodeArray() throws Exception {
		return part().mospcode().getMosPCodeArray();
	}
	
	protected String[][] getMosPCodeArray(String tid) throws Exception {
		return part().mospcode().getMosPCodeArray(tid);
	}
	
	protected String[][] getMosPCodeArray(String tid, String tcode)throws Exception {
		return part().mospcode().getMosPCodeArray(tid, tcode);
	}
	
	protected String[] getMosPCode(String tid, String tcode)throws Exception {
		return part().mospcode().getMosPCode(tid, tcode);
	}
	
	protected String[][] getReasonCodeArray(String tid) throws Exception {
		return part().mospcode().getReasonCodeArray(tid);
	}
	
	protected String[] getMosPCode(String tid) throws Exception {
		return part().mospcode().getMosPCode(tid);
	}
	
	protected CmUserDto getUserInfo(String userId) throws Exception {
		return part().mospuser().getUserInfo(userId);
	}

	protected CmUserDto getUserInfoForKCode(String kcode) throws Exception {
		return part().mospuser().getUserInfoForKCode(kcode);
	}

	protected boolean hasManagerAuth() throws Exception {
		return part().authority().hasManagerAuth();
	}
	
	/**
	 * Each confirm method asks its matching has method and aborts with code 4006 when the
	 * authority is missing; the five pairs differ only in the authority they query.
	 */
	protected void confirmManagerAuth() throws Exception {
		if (hasManagerAuth() == false) {
			// 画面遷移不可能例外をスロー
			throw new MospException(4006);
		}
	}
	
	protected boolean hasPayrollAuth() throws Exception {
		return part().authority().hasPayrollAuth();
	}
	
	protected void confirmPayrollAuth() throws Exception {
		if (hasPayrollAuth() == false) {
			// 画面遷移不可能例外をスロー
			throw new MospException(4006);
		}
	}
	
	protected boolean hasHumanAuth() throws Exception {
		return part().authority().hasHumanAuth();
	}
	
	protected void confirmHumanAuth() throws Exception {
		if (hasHumanAuth() == false) {
			// 画面遷移不可能例外をスロー
			throw new MospException(4006);
		}
	}
	
	protected boolean hasCalculateAuth() throws Exception {
		return part().authority().hasCalculateAuth();
	}

	protected void confirmCalculateAuth() throws Exception {
		if (hasCalculateAuth() == false) {
			// 画面遷移不可能例外をスロー
			throw new MospException(4006);
		}
	}

	protected boolean hasSystemAuth() throws Exception {
		return part().authority().hasSystemAuth();
	}
	
	protected void confirmSystemAuth() throws Exception {
		if (hasSystemAuth() == false) {
			// 画面遷移不可能例外をスロー
			throw new MospException(4006);
		}
	}

	/**
	 * キー情報から指定位置の値を取得する。
	 */
	protected String getKeyValue(int keyIndex) {
		return VariousUtil.getKeyValue(key2, keyIndex);
	}

	/**
	 * 指定されたフィールドを閲覧・編集中でないか調べる。<br>
	 * @param exclusiveType 排他対象種別
	 * @param userId 識別子
	 * @return 自分の編集フィールドであればnullを、他の人ならば編集している人の識別子を、排他情報がなければnullを返す。
	 */
	protected String getExclusive(int exclusiveType, String userId) {
		// Locking on ctx serializes every access to the shared list across requests. The loop runs
		// from the last index so removals do not shift unvisited entries. Only the type is
		// compared, not the target. Example: list [A type1, B type1], called as B for type1: index
		// 1 is B's own entry and is removed, index 0 belongs to A, so "A" is returned at once. Own
		// entries at lower indexes than the first foreign one are therefore kept.
		synchronized (ctx) {
			listExclusive = (List<ExclusiveVo>) ctx.getAttribute("exclusive");
			if (listExclusive == null) {
				return null;
			}
			for (int i = listExclusive.size() - 1; i >= 0; i--) {
				ExclusiveVo exclusiveVo = listExclusive.get(i);
				if (exclusiveVo.getExclusiveType() == exclusiveType) {
					if (!exclusiveVo.getUserId().equals(userId)) {
						return exclusiveVo.getUserId();
					} else {
						listExclusive.remove(i);
					}
				}
			}
			return null;
		}
	}

	/**
	 * 指定のフィールドを編集中とする。<br>
	 * @param exclusiveType 排他対象種別
	 * @param userId 識別子
	 * @param target 対象キー
	 * @return 他の人が編集している場合その人識別子を、誰も編集していなければnullを返す。<br>
	 */
	protected String setExclusive(int exclusiveType, String userId, String target) {
		synchronized (ctx) {
			// Creates and publishes the list on first use so later calls and other requests see
			// the same object.
			listExclusive = (List<ExclusiveVo>) ctx.getAttribute("exclusive");
			String editor = null;
			if (listExclusive == null) {
				listExclusive = new ArrayList<ExclusiveVo>();
				ctx.setAttribute("exclusive", listExclusive);
			}
			// Drops all of this user's entries, of every type, and any expired ones before
			// registering, so the user keeps only the newly added entry.
			deleteExclusive(userId);
			// Scanning downward and overwriting editor means that, if several entries share type
			// and target, the one at the lowest index wins; e.g. matches at indexes 3 and 1 return
			// the user at index 1.
			for (int i = listExclusive.size() - 1; i >= 0; i--) {
				ExclusiveVo exclusiveVo = listExclusive.get(i);
				if (exclusiveVo.getExclusiveType() == exclusiveType && exclusiveVo.getTarget().equals(target)) {
					editor = exclusiveVo.getUserId();
				}
			}
			// The new entry is added even when another user holds the same target; the caller
			// decides what to do with the returned editor.
			addList(listExclusive, new ExclusiveVo(exclusiveType, userId, target));
			return editor;
		}
	}

	/**
	 * ユーザの全ての排他情報を削除する。<br>
	 * 他のユーザの情報については現在時刻から各情報の有効期限（編集中開始時刻）<br>
	 * が設定値を越えている時のみ削除する。<br>
	 * @param userId ユーザ識別子
	 */
	protected void deleteExclusive(String userId) {
		synchronized (ctx) {
			listExclusive = (List<ExclusiveVo>) ctx.getAttribute("exclusive");
			if (listExclusive == null) {
				return;
			}
			for (int i = listExclusive.size() - 1; i >= 0; i--) {
				ExclusiveVo exclusiveVo = listExclusive.get(i);
				// Entries of any user whose age, scaled by 60, exceeds app.interval are removed;
				// younger entries are removed only if they belong to userId. A missing or
				// non-numeric app.interval makes Integer.parseInt throw NumberFormatException on
				// the first entry checked.
				if (VariousUtil.getTimeRemainder(new Date(), exclusiveVo.getDate()) * 60L > Integer.parseInt(
						cfg.getProperty("app.interval"))) {
					listExclusive.remove(i);
				} else if (exclusiveVo.getUserId().equals(userId)) {
					listExclusive.remove(i);
				}
			}
		}
	}

	/**
	 * アップロード済みのFileItemの中身を取り出してFileインスタンスとして返す。<br>
	 * @param upfile アップロードファイル
	 * @return File
	 * @throws Exception 例外
	 */
	protected File getUploadFile(FileItem upfile) throws Exception {
		// A unique file name ending with the last name part of the field name is made, e.g.
		// "dir/a.csv" gives a name ending with "a.csv". The file is written relative to the
		// working directory.
		File file = File.createTempFile("upload", new File(upfile.getFieldName()).getName(), new File("."));
		// The temporary file is not deleted here; the caller owns it and must remove it.
		upfile.write(file);
		return file;
	}

	/**
	 * アップロードされたCSVファイルを取得する。<br>
	 * @param uploadfile アップロードファイル
	 * @return File
	 * @throws Exception 例外
	 */
	protected File getCSVFileData(FileItem uploadfile) throws Exception {
		return getUploadFile(uploadfile);
	}

	protected CSVParser parseCSVData(File csvfile) throws Exception {
		// The reader is kept in br so the caller can close it once parsing is finished.
		br = CsvUtil.getCsvFileReader(csvfile);
		return new CSVParser(br);
	}

	/**
	 * CSVの一行分の情報を配列に格納する。<br>
	 * @param parser CSVファイルパーザ
	 * @return String[]
	 * @throws MospException 画面遷移例外
	 */
	protected String[] getCSVHeadData(CSVParser parser) throws MospException {
		try {
			// On an IOException, message WC0016 is added before throwing MospException 1001, so
			// the screen gets both the message and the error code.
			String[] line = parser.getLine();
			return line;
		} catch (IOException ioe) {
			addErrMessage(getMessage("WC0016", ""));
			throw new MospException(1001);
		}	
	}
	
	/**
	 * CSVの一行分の情報を配列に格納する。<br>
	 * @param parser CSVファイルパーザ
	 * @param idx 位置
	 * @return String[]
	 * @throws MospException 画面遷移例外
	 */
	protected String[] getCSVData(CSVParser parser, int idx) throws MospException {
		try {
			// All remaining records are read once per parser instance and cached; later calls with
			// the same parser only index the cache. idx is 0-based over the records left after any
			// line read earlier, such as the header. An idx out of range throws
			// ArrayIndexOutOfBoundsException, not MospException.
			if (parser != csvParser) {
				csvValues = parser.getAllValues();
				csvParser = parser;
			}
			String[] line = csvValues[idx];
			return line;
		} catch (IOException ioe) {
			// The message reports idx + 1 as a 1-based row number, e.g. idx 0 is shown as 1.
			addErrMessage(getMessage("WC0017", String.valueOf(idx + 1)));
			throw new MospException(1001);
		}
	}
	
	
	/**
	 * Dtoの中身を検査し、中身が存在するか否かを検査する。<br>
	 * @param dto 検査対象のDto
	 * @return 対象のDtoがnullでない場合true、nullの場合falseを返す。<br>
	 */
	protected boolean chkExistDto(BaseDto dto) {
		return VariousUtil.chkExistDto(dto);
	}

	/**
	 * オブジェクトの中身を検査し、中身が存在するか否かを検査する。<br>
	 * @param obj 検査対象のObject
	 * @return 対象のObjectがnullでない場合true、nullの場合falseを返す。<br>
	 */
	protected boolean chkExistObject(Object obj) {
		return VariousUtil.chkExistObject(obj);
	}
	
	/**
	 * 曜日を取得する。<br>
	 * @param dayOfWeek 曜日の数値
	 * @return 指定に対して曜日名を返す。範囲外を指定された場合は空欄を返す。<br>
	 */
	protected String getDayOfWeek(int dayOfWeek) {
		return VariousUtil.getDayOfWeek(dayOfWeek);
	}

	/**
	 * 精算単位に基づいて、表示更新を行う。<br>
	 * @param unit 精算単位
	 * @return 時間精算単位の場合0.0という文字列。時間半休制度の場合0.0:00という時間形式の文字列。<br>
	 */
	protected String getHourString(double unit) {
		return VariousUtil.getHourString(unit);
	}

	protected String[] getPaidHolidayInfo() throws Exception {
		return part().mospcode().getPaidHolidayInfo();
	}

	protected String[][] getPaidHolidayArray() throws Exception {
		return part().mospcode().getPaidHolidayArray();
	}

	protected String[][] getOutputScopeArray() {
		return VariousUtil.getOutputScopeArray();
	}

	protected boolean isAttendanceApprovalFunction() throws Exception {
		return part().mospcode().isAttendanceApprovalFunction();
	}

	protected int getPasswordTerm() throws Exception {
		return part().mospcode().getPasswordTerm();
	}
	
	
	/**
	 * 指定番目の項目を取り出す。<br> obj単位の値を取り出す際に使う。<br> 本メソッドはset-itemとk-itemのセットなどから必要な情報のみを取り出し、表示順に従ってセットする。<br>
	 * 但し、必要な項目が無い場合やk-itemの中にset-itemが無い場合（k-itemの提供先の項目が選択されていない場合）は自動的に空文字が返されるため注意。<br>
	 * @param csvString 特殊文字列
	 * @param i 項目位置
	 * @return 項目
	 */
	protected String getEFnameItem(String csvString, int i) {
		return VariousUtil.getCsvSplitInfo(csvString, i);
	}
	
	/**
	 * 値をCSVの項目にする。<br>
	 * 区切り文字、引用符又は改行を含む場合は引用符で囲み、引用符を二重にする(nullは空文字)。<br>
	 * @param value 値
	 * @return CSVの項目
	 */
	protected String getCsvData(String value) {
		if (value == null) {
			return "";
		}
		// Example: say "hi", ok contains a comma and quotes, so it becomes "say ""hi"", ok"; plain
		// text such as abc is returned unchanged.
		if (value.contains(",") || value.contains("\"") || value.contains("\r") || value.contains("\n")) {
			return "\"" + value.replace("\"", "\"\"") + "\"";
		}
		return value;
	}
	
	/**
	 * 数値をCSVの項目にする。<br>
	 * @param value 値
	 * @return CSVの項目
	 */
	protected String getCsvData(int value) {
		return String.valueOf(value);
	}

	protected String[][] getCorrespondFlagArray() {
		return VariousUtil.getCorrespondFlagArray();
	}

	/**
	 * 和暦の情報を取得する。<br>
	 * @return 和暦情報
	 * @throws Exception 例外
	 */
	protected String[][] getJPCalendarGengo() throws Exception {
		return part().cmcode().getJPCalendarGengo();
	}
	
	/**
	 * DTOクラスの同一性を確認する。<br>
	 * @param formerDto 優先Dto
	 * @param currentDto クラス比較対象Dto
	 * @return チェック結果（true：同一クラス、false：異なるクラス）
	 * @throws MospException 例外発生時
	 */
	protected boolean chkIdentityDto(BaseDto formerDto, BaseDto currentDto) throws MospException {
		return VariousUtil.chkIdentityDto(formerDto, currentDto);
	}
	
	/**
	 * 対象月に応じた会計年度を取得する。<br>
	 * @param year 西暦年度
	 * @param month 月度
	 * @param startmonth 開始月
	 * @return 年度<br>
	 * @throws Exception 例外
	 */
	protected int getTargetFiscalYear(int year, int month, int startmonth) throws Exception {
		return VariousUtil.getTargetFiscalYear(year, month, startmonth);
	}
	
	/**
	 * 会計年度に応じた対象月の年度を取得する。<br>
	 * @param fiscalyear 会計年度
	 * @param month 月度
	 * @param startmonth 開始月
	 * @return 年度<br>
	 */
	protected int getTargetYear(int fiscalyear, int month, int startmonth) {
		return VariousUtil.getTargetYear(fiscalyear, month, startmonth);
	}

	/**
	 * 会計年度開始日を取得する。
	 * @param fiscalyear 会計年度
	 * @param startMonth 社員の会計年度開始月
	 * @return 年度開始日
	 * @throws Exception 例外
	 */
	protected Date getFiscalStartDate(int fiscalyear, int startMonth) throws Exception {
		return DateUtil.getFiscalStartDate(fiscalyear, startMonth);
	}
	
	/**
	 * 会計年度終了日を取得する。
	 * @param fiscalyear 会計年度
	 * @param startMonth 社員の会計年度開始月
	 * @return 年度終了日
	 * @throws Exception 例外
	 */
	protected Date getFiscalEndDate(int fiscalyear, int startMonth) throws Exception {
		return DateUtil.getFiscalEndDate(fiscalyear, startMonth);
	}

	/**
	 * 和暦の情報を取得する。<br>
	 * @param targetDate 対象日付
	 * @return 和暦情報
	 * @throws Exception 例外
	 */
	protected String getJapaneseDate(Date targetDate) throws Exception {
		return part().jpdate().getJapaneseDate(targetDate);
	}

	protected String getJapaneseDate(String targetDate) throws Exception {
		return part().jpdate().getJapaneseDate(targetDate);
	}

	protected String[] getApprovalStatusCodeArray() {
		return VariousUtil.getApprovalStatusCodeArray();
	}

	/**
	 * 編集対象Dtoの排他チェック。<br>
	 * 編集対象Dtoの識別は事前に行うこと。<br>
	 * @param formerDto 優先Dto
	 * @param currentDto 排他チェック対象Dto
	 * @throws MospException 例外発生時
	 */
	protected void chkExclusive(BaseDto formerDto, BaseDto currentDto) throws MospException {
		// Passes the current VO so the inherited check can record its result on this screen.
		super.chkExclusive(formerDto, currentDto, getVo());
	}
	
	protected void chkDuplicate(BaseDto dto) throws MospException {
		super.chkDuplicate(dto, getVo());
	}
	
	/**
	 * 指定されたコードに応じたメッセージを返却する。<br>
	 * @param msgCode コード
	 * @param rep 置換対象文字列（指定しない場合はnullを指定する。）
	 * @return コードに応じたメッセージ
	 * @throws MospException 例外発生時
	 */
	protected String getMessage(String msgCode, String rep) throws MospException {
		return MospUtility.getMessage(msg, msgCode, rep);
	}

	/**
	 * セッションからDtoを取得する。<br>
	 * @return Dto
	 */
	protected BaseDto getSessionDto() {
		Object obj = session.getAttribute("dto");
		// Returns null both when no "dto" attribute exists and when it holds something other than
		// a BaseDto.
		return obj instanceof BaseDto ? (BaseDto)obj : null;
	}

	/**
	 * セッションにDtoを保持する。<br>
	 * @param dto Dto
	 */
	protected void setSessionDto(BaseDto dto) {
		session.setAttribute("dto", dto);
	}

	/**
	 * セッションからDtoを削除する。<br>
	 */
	protected void removeSessionDto() {
		session.removeAttribute("dto");
	}
	
	@Override
	protected void getConnection() throws ClassNotFoundException, SQLException {
		boolean isDefault = true; // 規定処理実行
		// Tomcatのデータソース設定を確認する。
		if (canUseDataSource()) {
			// Only NamingException and SQLException are caught and logged; any other exception
			// still runs the finally block and then propagates.
			try {
				// ASP設定を使用してデータソースから接続する。
				getConnection(cfg.getProperty("asp.dsource"));
			} catch (NamingException exNaming) {
				// ログ出力
				LogUtility.log(cfg, "", "", cmd, 5, "MosPエラー",
						"ASP設定に誤りがあります。mosp.propertiesを見直してください。");
				exNaming.printStackTrace();
			} catch (SQLException exSql) {
				// ログ出力
				LogUtility.log(cfg, "", "", cmd, 5, "MosPエラー",
						"ASP設定に誤りがあります。mosp.propertiesを見直してください。");
				exSql.printStackTrace();
			} finally {
				// A failed data-source connection sets use.dsource to false in cfg, so later
				// canUseDataSource calls skip the data source for as long as cfg lives.
				if (VariousUtil.isNull(conn)) {
					// 接続未済の場合、データソース使用無しに設定
					cfg.setProperty("use.dsource", String.valueOf(false));
				} else {
					// 接続処理実行済の場合、規定処理不要
					isDefault = false;
				}
			}
		}
		// Reached when no data source is configured or the data-source attempt left conn null.
		if (isDefault) {
			// データソース接続出来なかった場合や、データソース接続出来ない場合
			// 規定の処理を実行する。
			super.getConnection();
		}
	}

	/**
	 * データソースが使用可能か確認する。<br>
	 * まず全体規定の共通情報から、データソースが設定済か調べる。<br>
	 * 設定されていない場合は、DataSourceUtilを用いてデータソースの使用可否を確認する。<br>
	 * ここで確認できた場合、使用可能とみなし、<br>
	 * 共通情報に設定し、以後これを参照する。
	 * @return データソース使用可能ならtrue、不可能ならfalseを返す。
	 */
	protected boolean canUseDataSource() {
		// 共通情報からデータソース設定状態を取得
		String pptDataSource = cfg.getProperty("use.dsource");
		// The probe runs only while use.dsource is absent; its result is stored, so later calls
		// just read the property. getConnection can later set it to false after a failed connect.
		if (pptDataSource == null) {
			boolean dsourceFlag = false;
			// データソース設定を確認する。
			if (DataSourceUtil.canUseDataSource(cfg.getProperty("asp.dsource"))) {
				dsourceFlag = true;
				// ログ出力
				LogUtility.log(cfg, "", "", "", 4, "MosP情報", "use DataSource.");
			}
			// 設定値を共通情報に保持する。
			cfg.setProperty("use.dsource", String.valueOf(dsourceFlag));
			pptDataSource = String.valueOf(dsourceFlag);
		}
		// 処理終了
		return Boolean.valueOf(pptDataSource);
	}
	
	
	protected String getIndexCommand(boolean invalidProcSeq) {
		try {
			// ASP flag 0 or 1 leads to C3011; any other value, or a MospException while reading
			// the flag, leads to C1011.
			switch (MospUtility.getAspFlag(cfg)) {
				// スタンドアロンの場合
				case 0:
				// ASPの場合（お試しを含む）
				case 1:
					// ログイン画面に
					return "C3011";
			}
		} catch (MospException exMosp) {
			// 例外発生時はトップ画面に
			return "C1011";
		}
		// トップ画面に
		return "C1011";
	}
	
	protected Class<?> getOptionConstClass() throws ClassNotFoundException {
		return Class.forName("jp.brirevik.option.common.OptionConst");
	}
	
	protected boolean canUseOptionPackage() {
		try {
			// The class lookup runs only while use.option is unset: finding the class stores true
			// and ClassNotFoundException stores false. Once set, the stored value is returned
			// without another lookup.
			if (cfg.getProperty("use.option") == null) {
				Class<?> cls = getOptionConstClass();
				if (cls != null) {
					// クラス取得成功の場合、オプションパッケージ利用可と判断。（JAR有り）
					cfg.setProperty("use.option", String.valueOf(true));
				}
			}
		} catch (ClassNotFoundException ex) {
			// クラス取得失敗の場合、オプションパッケージ利用不可と判断。（JAR無し）
			cfg.setProperty("use.option", String.valueOf(false));
		}
		// 処理終了
		return Boolean.valueOf(cfg.getProperty("use.option"));
	}
	
	/**
	 * 排他制御要否設定。<br>
	 * @param needExclusive 排他制御要否
	 */
	protected void setNeedExclusive(boolean needExclusive) {
		this.needExclusive = needExclusive;
	}

	/**
	 * 部品を取得する。
	 * @param partClassName 部品クラス名
	 * @return 部品
	 * @throws Exception 例外
	 */
	protected BasePart getPart(String partClassName) throws Exception {
		return part().get(partClassName);
	}
	
	protected BasePart getPart(Class<?> cls) throws Exception {
		return part().get(cls);
	}
	
	protected PartStore part() throws MospException, ClassNotFoundException, SQLException{
		return (PartStore) getBaseStore(PartStore.class);
	}

	protected BaseStore getBaseStore(Class<?> cls) throws MospException,
			ClassNotFoundException, SQLException {
		// The store is created from the class's canonical name and bound to partInfo(), which may
		// open a connection; passing another class later has no effect until partClear resets the
		// field.
		if (VariousUtil.isNull(baseStore)) {
			baseStore = (BaseStore) InstanceFactory.loadInstance(cls.getCanonicalName());
			baseStore.setPartInfo(partInfo());
		}
		return baseStore;
	}
	
	private void partClear(){
		// Clears the store's contents, then nulls the field so the next getBaseStore call creates
		// a new instance.
		if (VariousUtil.isNotNull(baseStore)) {
			baseStore.clear();
			baseStore = null;
		}
	}

}
