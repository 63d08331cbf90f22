package jp.brirevik.common.action;

import java.util.Date;
import java.util.List;

import jp.brirevik.kintai.common.action.AttendanceTotalAction;
import jp.brirevik.kintai.payroll.dao.MKintaiDao;
import jp.brirevik.kintai.payroll.dto.MKintaiDto;

/**
 * 勤怠集計を行うアクションの基本クラス。<br>
 * 出勤簿から勤怠集計情報を作成し、勤怠集計情報(M_KINTAI)を扱う。<br>
 */
public abstract class KintaiCompileAction extends AttendanceTotalAction {
	
	/**
	 * 勤怠集計情報DAOを取得する。<br>
	 * @return 勤怠集計情報DAO
	 * @throws Exception DAO生成エラー
	 */
	protected MKintaiDao kintaiDao() throws Exception {
		// A new lookup through part().compile() runs on every call. Nothing is kept on the
		// instance, so repeated calls each fetch the DAO again.
		return part().compile().getMKintaiDao();
	}
	
	/**
	 * 出勤簿リストから勤怠集計情報を作成する。<br>
	 * @param kCode 個人コード
	 * @param targetMonth 対象年月
	 * @param attendanceList 出勤簿リスト
	 * @return 勤怠集計情報
	 * @throws Exception 例外
	 */
	protected MKintaiDto getCompiledInfo(String kCode, Date targetMonth, List<?> attendanceList) throws Exception {
		// The attendance list is passed through untyped. The element type it must hold is left to
		// the compile part.
		return part().compile().getCompiledInfo(kCode, targetMonth, attendanceList);
	}
	
}
