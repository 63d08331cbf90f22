package jp.brirevik.payroll.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.brirevik.common.common.MospException;
import jp.brirevik.common.utils.DateUtil;
import jp.brirevik.payroll.base.PayrollDao;
import jp.brirevik.payroll.dto.CdAdjustmentDto;

/**
 * <p>
 * 源泉徴収DAOクラスです
 * </p>
 * 
 */
public class CdAdjustmentDao extends PayrollDao {
	
	/**
	 * テーブル名
	 */
	public static final String TABLE = "CD_ADJUSTMENT";
	
	/**
	 * キー1
	 */
	public static final String KEY_1 = "K_CODE";
	
	/**
	 * キー2
	 */
	public static final String KEY_2 = "ADJUST_YEAR";
	
	/**
	 * コード
	 */
	public static final String COL_K_CODE = "K_CODE";
	
	/**
	 * 対象年
	 */
	public static final String COL_ADJUST_YEAR = "ADJUST_YEAR";
	
	/**
	 * 作成状況
	 */
	public static final String COL_ADJUST_STATUS = "ADJUST_STATUS";
	
	/**
	 * 生命保険料控除_一般分
	 */
	public static final String COL_GENERAL_LIFE_INS = "GENERAL_LIFE_INS";
	
	/**
	 * 生命保険料控除_個人年金分
	 */
	public static final String COL_PRIVATE_PENSION = "PRIVATE_PENSION";
	
	/**
	 * 生命保険料控除_控除額
	 */
	public static final String COL_LIFE_INS_DEDUCTION = "LIFE_INS_DEDUCTION";
	
	/**
	 * 地震保険料控除_保険料
	 */
	public static final String COL_EARTHQUAKE_INS = "EARTHQUAKE_INS";
	
	/**
	 * 地震保険料控除_長期損害保険料
	 */
	public static final String COL_LONG_TERM_DAMAGE_INS = "LONG_TERM_DAMAGE_INS";
	
	/**
	 * 地震保険料控除_控除額
	 */
	public static final String COL_DAMAGE_INS_DEDUCTION = "DAMAGE_INS_DEDUCTION";
	
	/**
	 * 社会保険料控除_保険料支払い額
	 */
	public static final String COL_SOCIAL_INS_DEDUCTION = "SOCIAL_INS_DEDUCTION";
	
	/**
	 * 小規模企業共済等掛金控除
	 */
	public static final String COL_MUTUAL_AID_DEDUCTION = "MUTUAL_AID_DEDUCTION";
	
	/**
	 * 配偶者(特別)控除_配偶者年間所得
	 */
	public static final String COL_SPOUSE_SUM_INCOME = "SPOUSE_SUM_INCOME";
	
	/**
	 * 配偶者(特別)控除_控除額
	 */
	public static final String COL_SPOUSE_SP_DEDUCTION = "SPOUSE_SP_DEDUCTION";
	
	/**
	 * 住宅借入金等特別控除_控除額
	 */
	public static final String COL_HOUSE_LOAN_DEDUCTION = "HOUSE_LOAN_DEDUCTION";
	
	/**
	 * 調整_支給額
	 */
	public static final String COL_ALLOWANCE_ADJUSTMENT = "ALLOWANCE_ADJUSTMENT";
	
	/**
	 * 調整_非課税額
	 */
	public static final String COL_TAX_FREE_ADJUSTMENT = "TAX_FREE_ADJUSTMENT";
	
	/**
	 * 調整_社会保険料
	 */
	public static final String COL_SOC_INS_ADJUSTMENT = "SOC_INS_ADJUSTMENT";
	
	/**
	 * 調整_所得税
	 */
	public static final String COL_TAX_INC_ADJUSTMENT = "TAX_INC_ADJUSTMENT";
	
	/**
	 * 源泉徴収票備考
	 */
	public static final String COL_WITHHOLD_SLIP_NOTES = "WITHHOLD_SLIP_NOTES";
	
	/**
	 * 給与支払金額
	 */
	public static final String COL_PAYMENT_ALLOWANCE = "PAYMENT_ALLOWANCE";
	
	/**
	 * 給与に対する所得税額
	 */
	public static final String COL_PAYMENT_INCOME_TAX = "PAYMENT_INCOME_TAX";
	
	/**
	 * 賞与支払金額
	 */
	public static final String COL_BONUS_ALLOWANCE = "BONUS_ALLOWANCE";
	
	/**
	 * 賞与に対する所得税額
	 */
	public static final String COL_BONUS_INCOME_TAX = "BONUS_INCOME_TAX";
	
	/**
	 * 中途調整用所得金額
	 */
	public static final String COL_MIDWAY_ADJUST_INCOME = "MIDWAY_ADJUST_INCOME";
	
	/**
	 * 中途調整用所得税額
	 */
	public static final String COL_MIDWAY_ADJUST_TAX = "MIDWAY_ADJUST_TAX";
	
	/**
	 * 給与所得控除後の金額
	 */
	public static final String COL_AFTER_DEDUCT_INCOME = "AFTER_DEDUCT_INCOME";
	
	/**
	 * 保険料等控除額
	 */
	public static final String COL_PAY_INS_DEDUCTION = "PAY_INS_DEDUCTION";
	
	/**
	 * 扶養控除額
	 */
	public static final String COL_DEPENDENTS_DEDUCTION = "DEPENDENTS_DEDUCTION";
	
	/**
	 * 算出課税給与所得
	 */
	public static final String COL_CALC_TAXED_INCOME = "CALC_TAXED_INCOME";
	
	/**
	 * 算出所得税額
	 */
	public static final String COL_CALC_INCOME_TAX = "CALC_INCOME_TAX";
	
	/**
	 * 税額調整後所得税額
	 */
	public static final String COL_ADJUSTED_INCOME_TAX = "ADJUSTED_INCOME_TAX";
	
	/**
	 * 税額控除後所得税額
	 */
	public static final String COL_DEDUCTED_INCOME_TAX = "DEDUCTED_INCOME_TAX";
	
	/**
	 * 最終所得税額
	 */
	public static final String COL_FINAL_INCOME_TAX = "FINAL_INCOME_TAX";
	
	/**
	 * 死亡退職
	 */
	public static final String COL_DEAD_RETIREMENT = "DEAD_RETIREMENT";
	
	/**
	 * 本人災害者
	 */
	public static final String COL_SELF_DISASTER = "SELF_DISASTER";
	
	/**
	 * 外国人
	 */
	public static final String COL_FOREIGNER = "FOREIGNER";
	
	/**
	 * 抽出結果を全行マッピングします。<br>
	 * 
	 * @return 抽出結果リスト
	 * @throws SQLException SQL例外
	 */
	private List<CdAdjustmentDto> mappingAll() throws SQLException {
		// 結果リスト
		List<CdAdjustmentDto> result = new ArrayList<CdAdjustmentDto>();
		// 一行ずつ取り出しマッピング
		while (rs.next()) {
			// Each row is mapped while the cursor sits on it, so mapping() must not advance rs
			// itself.
			result.add(mapping());
		}
		return result;
	}
	
	/**
	 * 抽出結果の現在行をマッピングします。<br>
	 * 
	 * @return 抽出結果
	 * @throws SQLException SQL例外
	 */
	private CdAdjustmentDto mapping() throws SQLException {
		// Integer columns are read with getInt, so a SQL NULL comes back as 0 and cannot be told
		// apart from a stored zero.
		CdAdjustmentDto dto = new CdAdjustmentDto();
		
		// Columns are read by name, so the order here does not matter; only the names have to
		// match the select list built by getSelectQuery.
		dto.setKCode(rs.getString(COL_K_CODE));
		// ADJUST_YEAR and K_CODE together form the key used by findForKey, update and delete.
		dto.setAdjustYear(rs.getInt(COL_ADJUST_YEAR));
		dto.setAdjustStatus(rs.getString(COL_ADJUST_STATUS));
		dto.setGeneralLifeIns(rs.getInt(COL_GENERAL_LIFE_INS));
		dto.setPrivatePension(rs.getInt(COL_PRIVATE_PENSION));
		dto.setLifeInsDeduction(rs.getInt(COL_LIFE_INS_DEDUCTION));
		dto.setEarthquakeIns(rs.getInt(COL_EARTHQUAKE_INS));
		dto.setLongTermDamageIns(rs.getInt(COL_LONG_TERM_DAMAGE_INS));
		dto.setDamageInsDeduction(rs.getInt(COL_DAMAGE_INS_DEDUCTION));
		dto.setSocialInsDeduction(rs.getInt(COL_SOCIAL_INS_DEDUCTION));
		dto.setMutualAidDeduction(rs.getInt(COL_MUTUAL_AID_DEDUCTION));
		dto.setSpouseSumIncome(rs.getInt(COL_SPOUSE_SUM_INCOME));
		dto.setSpouseSpDeduction(rs.getInt(COL_SPOUSE_SP_DEDUCTION));
		dto.setHouseLoanDeduction(rs.getInt(COL_HOUSE_LOAN_DEDUCTION));
		dto.setAllowanceAdjustment(rs.getInt(COL_ALLOWANCE_ADJUSTMENT));
		dto.setTaxFreeAdjustment(rs.getInt(COL_TAX_FREE_ADJUSTMENT));
		dto.setSocInsAdjustment(rs.getInt(COL_SOC_INS_ADJUSTMENT));
		dto.setTaxIncAdjustment(rs.getInt(COL_TAX_INC_ADJUSTMENT));
		// The notes and the three flag columns are strings, so a SQL NULL stays null in the DTO
		// rather than becoming an empty string.
		dto.setWithholdSlipNotes(rs.getString(COL_WITHHOLD_SLIP_NOTES));
		dto.setPaymentAllowance(rs.getInt(COL_PAYMENT_ALLOWANCE));
		dto.setPaymentIncomeTax(rs.getInt(COL_PAYMENT_INCOME_TAX));
		dto.setBonusAllowance(rs.getInt(COL_BONUS_ALLOWANCE));
		dto.setBonusIncomeTax(rs.getInt(COL_BONUS_INCOME_TAX));
		dto.setMidwayAdjustIncome(rs.getInt(COL_MIDWAY_ADJUST_INCOME));
		dto.setMidwayAdjustTax(rs.getInt(COL_MIDWAY_ADJUST_TAX));
		dto.setAfterDeductIncome(rs.getInt(COL_AFTER_DEDUCT_INCOME));
		dto.setPayInsDeduction(rs.getInt(COL_PAY_INS_DEDUCTION));
		dto.setDependentsDeduction(rs.getInt(COL_DEPENDENTS_DEDUCTION));
		dto.setCalcTaxedIncome(rs.getInt(COL_CALC_TAXED_INCOME));
		dto.setCalcIncomeTax(rs.getInt(COL_CALC_INCOME_TAX));
		dto.setAdjustedIncomeTax(rs.getInt(COL_ADJUSTED_INCOME_TAX));
		dto.setDeductedIncomeTax(rs.getInt(COL_DEDUCTED_INCOME_TAX));
		dto.setFinalIncomeTax(rs.getInt(COL_FINAL_INCOME_TAX));
		dto.setDeadRetirement(rs.getString(COL_DEAD_RETIREMENT));
		dto.setSelfDisaster(rs.getString(COL_SELF_DISASTER));
		dto.setForeigner(rs.getString(COL_FOREIGNER));
		
		// 共通情報のマッピング
		mappingCommonInfo(dto);
		
		return dto;
	}
	
	/**
	 * 全て取得します。<br>
	 * 
	 * @return 抽出結果リスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException アクセス違反例外
	 * @throws NoSuchFieldException フィールド不存在例外
	 */
	public List<CdAdjustmentDto> findAll() throws SQLException, IllegalAccessException, NoSuchFieldException {
		try {
			// Without the key ordering appended here, rows would come back in whatever order the
			// database chooses.
			prepareStatement(new StringBuilder(String.valueOf(getSelectQuery(getClass())))
				.append(getOrderForKey(getClass())).toString());
			executeQuery();
			return mappingAll();
		} catch (SQLException e) {
			// SQL例外
			throw e;
		} finally {
			// クローズ処理
			releaseResultSet();
			// The result set is released before the statement, and both run even when the query
			// throws, so a failed read still frees its resources.
			releasePreparedStatement();
			
		}
	}
	
	/**
	 * 1件取得します。(キーによる取得)<br>
	 * 
	 * @param kCode コード
	 * @param adjustYear 対象年
	 * @return 抽出結果
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException アクセス違反例外
	 * @throws NoSuchFieldException フィールド不存在例外
	 */
	public CdAdjustmentDto findForKey(String kCode, int adjustYear) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			// index is a field shared by every method, so each statement resets it to 1 before
			// binding; a missed reset would shift every placeholder.
			index = 1;
			prepareStatement(new StringBuilder(String.valueOf(getSelectQuery(getClass())))
				.append(getConditionForKey(getClass()))
				.toString());
			// バインド
			setParam(index++, kCode);
			// Binding order must match the key columns in getConditionForKey: K_CODE first, then
			// ADJUST_YEAR.
			setParam(index++, adjustYear);
			executeQuery();
			// 抽出結果をマッピングして、リターン
			CdAdjustmentDto dto = null;
			// At most the first row is read; when nothing matches, null is returned and callers
			// must check for it.
			if (rs.next()) {
				dto = mapping();
			}
			return dto;
		} catch (SQLException e) {
			// SQL例外
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
			
		}
	}
	
	/**
	 * 1件取得します。(キーによる取得・更新時ロックあり)<br>
	 * 
	 * @param kCode コード
	 * @param adjustYear 対象年
	 * @return 抽出結果
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException アクセス違反例外
	 * @throws NoSuchFieldException フィールド不存在例外
	 */
	public CdAdjustmentDto findForUpdate(String kCode, int adjustYear) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		try {
			index = 1;
			// The locking clause is appended after the key condition, so the row stays locked
			// until the caller's transaction ends.
			prepareStatement(new StringBuilder(String.valueOf(getSelectQuery(getClass())))
				.append(getConditionForKey(getClass()))
				.append(getForUpdate())
				.toString());
			
			// バインド
			setParam(index++, kCode);
			setParam(index++, adjustYear);
			executeQuery();
			// 抽出結果をマッピングして、リターン
			CdAdjustmentDto dto = null;
			if (rs.next()) {
				dto = mapping();
			}
			return dto;
		} catch (SQLException e) {
			// SQL例外
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
			
		}
	}
	
	/**
	 * 検索条件で抽出を行います。
	 * 
	 * @param kCode コード
	 * @param kName 社員名
	 * @param kKana ふりがな
	 * @param adjustYear 対象年
	 * @param adjustStatus 作成状況
	 * @param finalIncomeTaxFrom 最終所得税額(From)
	 * @param finalIncomeTaxTo 最終所得税額(To)
	 * @return 抽出結果
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException アクセス違反例外
	 * @throws NoSuchFieldException フィールド不存在例外
	 */
	public List<CdAdjustmentDto> findForCondition(String kCode, String kName, String kKana, int adjustYear,
			String adjustStatus, String finalIncomeTaxFrom, String finalIncomeTaxTo) throws SQLException,
			IllegalAccessException, NoSuchFieldException {
		// 変数定義
		index = 1;
		// The WHERE text and the later binds follow the same conditions in the same order; a
		// condition added to one list without the other misaligns every later placeholder.
		StringBuffer sb = new StringBuffer();// SQL文
		
		// The WHERE clause always starts with the employee subquery, so every optional filter
		// below can begin with AND.
		sb.append("WHERE ");// SQL
		// 社員の絞り込み(コード・社員名・ふりがな)
		sb.append("K_CODE IN (").append(MKihonPayrollDao.getSelectForSubQuery()).append(") ");
		
		// 対象年
		if (adjustYear != 0) {
			sb.append("AND ");// SQL
			sb.append("ADJUST_YEAR = ? ");// SQL
		}
		// 作成状況
		if (adjustStatus != null && !adjustStatus.equals("")) {
			sb.append("AND ");// SQL
			sb.append("ADJUST_STATUS = ? ");// SQL
		}
		// 最終所得税額(From)
		if (finalIncomeTaxFrom != null && !finalIncomeTaxFrom.equals("")) {
			sb.append("AND ");// SQL
			sb.append("FINAL_INCOME_TAX >= ? ");// SQL
		}
		// 最終所得税額(To)
		if (finalIncomeTaxTo != null && !finalIncomeTaxTo.equals("")) {
			sb.append("AND ");// SQL
			sb.append("FINAL_INCOME_TAX <= ? ");// SQL
		}
		
		try {
			// プリペアードステートメント作成
			prepareStatement(new StringBuilder(String.valueOf(getSelectQuery(getClass()))).append(sb.toString())
				.append(getOrderForKey(getClass()))
				.toString());
			// バインド
			setParam(index++, kCode + "%");
			setParam(index++, "%" + kName + "%");
			setParam(index++, "%" + kKana + "%");
			
			// 対象年
			if (adjustYear != 0) {
				setParam(index++, adjustYear);
			}
			
			// 作成状況
			if (adjustStatus != null && !adjustStatus.equals("")) {
				setParam(index++, adjustStatus);
			}
			
			// 最終所得税額(From)
			if (finalIncomeTaxFrom != null && !finalIncomeTaxFrom.equals("")) {
				// Integer.parseInt throws NumberFormatException for non-numeric input, and it
				// escapes unwrapped because only SQLException is caught.
				setParam(index++, Integer.parseInt(finalIncomeTaxFrom));
			}
			// 最終所得税額(To)
			if (finalIncomeTaxTo != null && !finalIncomeTaxTo.equals("")) {
				setParam(index++, Integer.parseInt(finalIncomeTaxTo));
			}
			
			// クエリ実行
			executeQuery();
			// 抽出結果をマッピングして、リターン
			return mappingAll();
		} catch (SQLException e) {
			// SQL例外
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
			
		}
	}
	
	/**
	 * 登録されている対象年を取得します。<br>
	 * <br>
	 * ロックなし<br>
	 * <br>
	 * 
	 * @return 対象年リスト
	 * @throws SQLException SQL例外
	 */
	public List<Integer> findAdjustYear() throws SQLException {
		// 変数定義
		index = 1;
		StringBuffer sb = new StringBuffer();// SQL文
		
		// This query uses a fixed SQL string and no placeholders. It returns each stored year
		// once, in ascending order.
		sb.append("SELECT DISTINCT ADJUST_YEAR ");// SQL
		sb.append("FROM ");// SQL
		sb.append("CD_ADJUSTMENT ");// SQL
		sb.append("ORDER BY ");// SQL
		sb.append("ADJUST_YEAR ");// SQL
		
		try {
			// プリペアードステートメント作成
			prepareStatement(sb.toString());
			// クエリ実行
			executeQuery();
			// 抽出結果をマッピングして、リターン
			List<Integer> list = new ArrayList<Integer>();
			while (rs.next()) {
				// Each year is read as a plain int, so a NULL year would appear in the list as 0.
				list.add(new Integer(rs.getInt("ADJUST_YEAR")));
			}
			return list;
		} catch (SQLException e) {
			// SQL例外
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
			
		}
	}
	
	/**
	 * データを保存します。<br>
	 * 指定のDtoクラスをINSERTします。<br>
	 * 
	 * @param dto Dtoクラス
	 * @return 登録件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException アクセス違反例外
	 * @throws NoSuchFieldException フィールド不存在例外
	 * @throws MospException INSERT実施例外(期待した件数のINSERTが実施できなかった場合)
	 */
	public int insert(CdAdjustmentDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getInsertQuery(getClass()));
			// The true flag asks setCommonParams for the insert form of the common columns.
			setParams(dto, true);// パラメータ設定
			executeUpdate();
			// 登録件数確認
			chkInsert(1);
			return cnt;
		} catch (SQLException e) {
			// SQL例外
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
			
		}
	}
	
	/**
	 * データを保存します。
	 * <br>
	 * 指定のDtoクラスをINSERTします。
	 * <br>
	 * @param dto Dtoクラス
	 * @param needLog ログ出力要否
	 * @return 登録件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException アクセス違反例外
	 * @throws NoSuchFieldException フィールド不存在例外
	 * @throws MospException INSERT実施例外(期待した件数のINSERTが実施できなかった場合)
	 */
	public int insert(CdAdjustmentDto dto, boolean needLog) throws SQLException, IllegalAccessException,
			NoSuchFieldException, MospException {
		try {
			index = 1;
			prepareStatement(getInsertQuery(getClass()));
			setParams(dto, true);// パラメータ設定
			// Same as insert(dto) except that needLog is passed on to executeUpdate.
			executeUpdate(needLog);
			// 登録件数確認
			chkInsert(1);
			return cnt;
		} catch (SQLException e) {
			// SQL例外
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
		}
	}
	
	/**
	 * データを保存します。<br>
	 * 指定のDtoクラスをUPDATEします。<br>
	 * 
	 * @param dto Dtoクラス
	 * @return 更新件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException アクセス違反例外
	 * @throws NoSuchFieldException フィールド不存在例外
	 * @throws MospException UPDATE実施例外(期待した件数のUPDATEが実施できなかった場合)
	 */
	public int update(CdAdjustmentDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getUpdateQuery(getClass()));
			// The false flag selects the update form of the common columns. The key values bound
			// next fill the WHERE placeholders that follow the SET list.
			setParams(dto, false);// パラメータ設定
			
			// where
			setParam(index++, dto.getKCode());
			// The key is taken from the DTO itself, so this updates the row whose K_CODE and year
			// match the DTO; it cannot move a row to a new key.
			setParam(index++, dto.getAdjustYear());
			
			executeUpdate();
			// 更新件数確認
			chkUpdate(1);
			return cnt;
		} catch (SQLException e) {
			// SQL例外
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
			
		}
	}
	
	/**
	 * 指定のDtoクラスをDELETEします。<br>
	 * 
	 * @param dto Dtoクラス
	 * @return 削除件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException アクセス違反例外
	 * @throws NoSuchFieldException フィールド不存在例外
	 * @throws MospException DELETE実施例外(期待した件数のDELETEが実施できなかった場合)
	 */
	public int delete(CdAdjustmentDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		try {
			index = 1;
			prepareStatement(getDeleteQuery(getClass()));
			
			// where
			setParam(index++, dto.getKCode());
			setParam(index++, dto.getAdjustYear());
			
			executeUpdate();
			// 削除件数確認
			chkDelete(1);
			return cnt;
		} catch (SQLException e) {
			// SQL例外
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
			
		}
	}
	
	/**
	 * 対象年のデータを削除します。<br>
	 * 
	 * @param adjustYear 対象年
	 * @param startDate 開始日
	 * @param lastDate 終了日
	 * @return 削除件数
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException アクセス違反例外
	 */
	public int deleteAdjustYear(int adjustYear, Date startDate, Date lastDate) throws SQLException,
			IllegalAccessException {
		try {
			// The employee set to delete comes from the subquery text of getDeleteAdjustData. Its
			// placeholders are bound below, after the year.
			MKihonPayrollDao mKihonDao = new MKihonPayrollDao();
			// 変数定義
			index = 1;
			StringBuffer sb = new StringBuffer();// SQL文
			sb.append("DELETE ");// SQL
			sb.append("FROM CD_ADJUSTMENT ");// SQL
			sb.append("WHERE ");// SQL
			sb.append("ADJUST_YEAR ");// SQL
			sb.append("= ? ");// SQL
			sb.append(" AND ");// SQL
			sb.append("K_CODE ");// SQL
			sb.append(" IN ");// SQL
			sb.append(" ( ");// SQL
			sb.append(mKihonDao.getDeleteAdjustData());
			sb.append(" ) ");
			
			// プリペアードステートメント作成
			prepareStatement(sb.toString());
			// バインド
			setParam(index++, adjustYear);
			// These four binds must match the placeholder order inside getDeleteAdjustData:
			// lastDate three times, then startDate. Both dates are converted to integers through
			// DateUtil.
			setParam(index++, DateUtil.convDateToInteger(lastDate));
			setParam(index++, DateUtil.convDateToInteger(lastDate));
			setParam(index++, DateUtil.convDateToInteger(lastDate));
			setParam(index++, DateUtil.convDateToInteger(startDate));
			// クエリ実行
			executeUpdate();
			// No count check is made here, so deleting zero rows for the year is not an error.
			return cnt;
		} catch (SQLException e) {
			// SQL例外
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
			
		}
	}
	
	/**
	 * 指定社員のデータを全て削除します。<br>
	 * 
	 * @param kCode コード
	 * @return 削除件数
	 * @throws SQLException SQL例外
	 */
	public int deleteForEmployee(String kCode) throws SQLException {
		try {
			// 変数定義
			index = 1;
			StringBuffer sb = new StringBuffer();// SQL文
			sb.append("DELETE FROM CD_ADJUSTMENT ");
			sb.append("WHERE ");
			// Every year of the given employee is removed. Zero matches simply returns 0.
			sb.append(COL_K_CODE).append(" = ? ");
			// プリペアードステートメント作成
			prepareStatement(sb.toString());
			// バインド
			setParam(index++, kCode);
			// クエリ実行
			executeUpdate();
			return cnt;
		} catch (SQLException e) {
			// SQL例外
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
			
		}
	}
	
	/**
	 * 指定対象年のデータを処理するためのTableSQLを取得します。<br>
	 * 
	 * @return SQL
	 * @throws IllegalAccessException アクセス違反例外
	 */
	public String getTableForDate() throws IllegalAccessException {
		// 変数定義
		StringBuffer sb = new StringBuffer();// SQL文
		
		// select句
		sb.append("(");
		// The text is wrapped as a derived table aliased CD_ADJUSTMENT, so an outer query can use
		// it in place of the real table. Its single year placeholder must be bound by whoever
		// embeds it.
		sb.append(getSelectStatement(getClass()));// SQL
		
		// FROM句
		sb.append("FROM ");// SQL
		sb.append("CD_ADJUSTMENT ");// SQL
		
		// WHERE句
		sb.append("WHERE ");// SQL
		sb.append("ADJUST_YEAR = ? ");// SQL
		sb.append(") CD_ADJUSTMENT ");// SQL
		
		return sb.toString();
	}
	
	/**
	 * 源泉徴収票の出力対象(作成状況が2または3)のデータを取得します。
	 * 
	 * @param adjustYear 対象年
	 * @param kCode コード(nullの場合は全社員)
	 * @return  抽出結果リスト
	 * @throws SQLException SQL例外
	 * @throws IllegalAccessException アクセス違反例外
	 * @throws NoSuchFieldException フィールド不存在例外
	 */
	public List<CdAdjustmentDto> findForWithholdVote(int adjustYear, String kCode)
			throws SQLException,
			IllegalAccessException,
			NoSuchFieldException {
		// 変数定義
		index = 1;
		StringBuffer sb = new StringBuffer();// SQL文
		
		sb.append("WHERE ");// SQL
		// A null kCode drops the employee condition and returns every employee for the year. An
		// empty string is still bound as an exact match.
		if (kCode != null) {
			sb.append("K_CODE = ? ");// SQL
			sb.append("AND ");// SQL
		}
		sb.append("ADJUST_YEAR = ? ");// SQL
		sb.append("AND ");// SQL
		// The status values are written into the SQL as literals, not bound.
		sb.append("ADJUST_STATUS IN ('3','2')");// SQL
		
		try {
			// プリペアードステートメント作成
			prepareStatement(new StringBuilder(String.valueOf(getSelectQuery(getClass()))).append(sb.toString())
				.append(getOrderForKey(getClass()))
				.toString());
			// バインド
			if (kCode != null) {
				// The bind order follows the clause order: the code, only when it was added, then
				// the year.
				setParam(index++, kCode);
			}
			setParam(index++, adjustYear);
			// クエリ実行
			executeQuery();
			// 抽出結果をマッピングして、リターン
			return mappingAll();
		} catch (SQLException e) {
			// SQL例外
			throw e;
		} finally {
			releaseResultSet();
			releasePreparedStatement();
			
		}
	}
	
	/**
	 * パラメータを設定します。<br>
	 * 
	 * @param dto Dtoクラス
	 * @param isInsert true: INSERT文のパラメータ設定、false UPDATE文のパラメータ設定
	 * @throws SQLException SQL例外
	 */
	private void setParams(CdAdjustmentDto dto, boolean isInsert) throws SQLException {
		// This order must match the column order of the insert and update queries from the base
		// class. Adding or moving a column here without changing that query silently shifts every
		// value after it.
		setParam(index++, dto.getKCode());
		setParam(index++, dto.getAdjustYear());
		setParam(index++, dto.getAdjustStatus());
		setParam(index++, dto.getGeneralLifeIns());
		setParam(index++, dto.getPrivatePension());
		setParam(index++, dto.getLifeInsDeduction());
		setParam(index++, dto.getEarthquakeIns());
		setParam(index++, dto.getLongTermDamageIns());
		setParam(index++, dto.getDamageInsDeduction());
		setParam(index++, dto.getSocialInsDeduction());
		setParam(index++, dto.getMutualAidDeduction());
		setParam(index++, dto.getSpouseSumIncome());
		setParam(index++, dto.getSpouseSpDeduction());
		setParam(index++, dto.getHouseLoanDeduction());
		setParam(index++, dto.getAllowanceAdjustment());
		setParam(index++, dto.getTaxFreeAdjustment());
		setParam(index++, dto.getSocInsAdjustment());
		setParam(index++, dto.getTaxIncAdjustment());
		setParam(index++, dto.getWithholdSlipNotes());
		setParam(index++, dto.getPaymentAllowance());
		setParam(index++, dto.getPaymentIncomeTax());
		setParam(index++, dto.getBonusAllowance());
		setParam(index++, dto.getBonusIncomeTax());
		setParam(index++, dto.getMidwayAdjustIncome());
		setParam(index++, dto.getMidwayAdjustTax());
		setParam(index++, dto.getAfterDeductIncome());
		setParam(index++, dto.getPayInsDeduction());
		setParam(index++, dto.getDependentsDeduction());
		setParam(index++, dto.getCalcTaxedIncome());
		setParam(index++, dto.getCalcIncomeTax());
		setParam(index++, dto.getAdjustedIncomeTax());
		setParam(index++, dto.getDeductedIncomeTax());
		setParam(index++, dto.getFinalIncomeTax());
		setParam(index++, dto.getDeadRetirement());
		setParam(index++, dto.getSelfDisaster());
		setParam(index++, dto.getForeigner());
		
		// 共通情報セットアップ
		setCommonParams(isInsert);
		
	}
	
}
