/*
 * Carries one employee's monthly attendance totals on top of the fields inherited from
 * PhPaymentDto, so one instance holds both sets together. Day counts for each kind of attendance,
 * leave and absence are int, while time totals are float. All values are plain setters and
 * getters; the class computes nothing, so totals such as overtime are not derived from their
 * parts.
 */
package jp.brirevik.payroll.dto;

/**
 * 勤怠集計の情報を扱うクラス。
 */
public class AttendanceMonthlyDto extends PhPaymentDto {
	
	/**
	 * Version id used by Java serialization for this class; changing it breaks reading instances
	 * serialized under the old id.
	 */
	private static final long	serialVersionUID	= -5358594615327412720L;
	
	
	/**
	 * コンストラクタ。
	 */
	public AttendanceMonthlyDto() {
		// 処理無し
	}
	
	/*-------------------------------------------１勤怠集計様式項目-----------------------------------------*/
	private String	businessType;	// 業務区分
	private String	businessName;	// 業務名称
	private String	positionName;	// 役職
	private String	employmentName;	// 雇用形態
	/**
	 * Scheduled days and hours are int, while the actual time fields below are float, so scheduled
	 * hours cannot hold fractions.
	 */
	private int		mayWorkDays;	// 所定労働日数
	private int		mayWorkHours;	// 所定労働時間
	
	/**
	 * Each attendance or absence kind is a separate counter that defaults to 0; no field is a
	 * total of the others.
	 */
	private int		presenceAtt;	// 出勤
	private int		paidHolidayAtt;	// 有休
	private int		marriage;		// 結婚
	private int		maternity;		// 出産
	private int		maternityTerm;		// 生理
	private int		family;			// 忌引
	private int		workmens;		// 労災
	private int		sick;			// 病気
	private int		childCare;		// 育児
	private int		other;			// その他
	private int		legal;			// 法定
	private int		withoutNotice;	// 無断
	private int		noticeAbsence;	// 届出
	private int		leaveEraly;		// 早退
	private int		working;		// 遅刻
	
	/**
	 * Time values are float so they can hold fractional hours, with the rounding error that float
	 * brings.
	 */
	private float	workingHours;	// 在社時間
	private float	effort;			// 実動時間
	/**
	 * The overtime total is its own field: setting effortUnit 10, lateNightUnit 2 and holidayUnit
	 * 3 leaves overtime at 0 until setOvertime(15) is called.
	 */
	private float	overtime;		// 残業時間_合計
	private float	effortUnit;		// 残業時間_通常
	private float	lateNightUnit;	// 残業時間_深夜
	private float	holidayUnit;	// 残業時間_休日
	/*-------------------------------------------------------------------------------------------------------*/
	
	
	/*--------------------------------------------------------getter----------------------------------------*/
	public String getBusinessType(){
		return businessType;
	}
	public String getBusinessName(){
		return businessName;
	}
	public String getPositionName(){
		return positionName;
	}
	public String getEmploymentName(){
		return employmentName;
	}
	public int getMayWorkDays(){
		return mayWorkDays;
	}
	public int getMayWorkHours(){
		return mayWorkHours;
	}
	public int getPresenceAtt(){
		return presenceAtt;
	}
	public int getPaidHolidayAtt(){
		return paidHolidayAtt;
	}
	public int getMarriage(){
		return marriage;
	}
	public int getMaternity(){
		return maternity;
	}
	public int getMaternityTerm(){
		return maternityTerm;
	}
	public int getFamily(){
		return family;
	}
	public int getWorkmens(){
		return workmens;
	}
	public int getSick(){
		return sick;
	}
	public int getChildCare(){
		return childCare;
	}
	public int getOther(){
		return other;
	}
	public int getLegal(){
		return legal;
	}
	public int getWithoutNotice(){
		return withoutNotice;
	}
	public int getNoticeAbsence(){
		return noticeAbsence;
	}
	public int getLeaveEraly(){
		return leaveEraly;
	}
	public int getWorking(){
		return working;
	}
	public float getWorkingHours(){
		return workingHours;
	}
	public float getEffort(){
		return effort;
	}
	/**
	 * Returns the stored total, not the sum of the three overtime parts.
	 */
	public float getOvertime(){
		return overtime;
	}
	public float getEffortUnit(){
		return effortUnit;
	}
	public float getLateNightUnit(){
		return lateNightUnit;
	}
	public float getHolidayUnit(){
		return holidayUnit;
	}
	/*-------------------------------------------------------------------------------------------------------*/
	
	
	/*--------------------------------------------------------setter----------------------------------------*/
	public void setBusinessType(String businessType){
		this.businessType = businessType;
	}
	public void setBusinessName(String businessName){
		this.businessName = businessName;
	}
	public void setPositionName(String positionName){
		this.positionName = positionName;
	}
	public void setEmploymentName(String employmentName){
		this.employmentName = employmentName;
	}
	public void setMayWorkDays(int mayWorkDays){
		this.mayWorkDays = mayWorkDays;
	}
	public void setMayWorkHours(int mayWorkHours){
		this.mayWorkHours = mayWorkHours;
	}
	public void setPresenceAtt(int presenceAtt){
		this.presenceAtt = presenceAtt;
	}
	public void setPaidHolidayAtt(int paidHolidayAtt){
		this.paidHolidayAtt = paidHolidayAtt;
	}
	public void setMarriage(int marriage){
		this.marriage = marriage;
	}
	public void setMaternity(int maternity){
		this.maternity = maternity;
	}
	public void setMaternityTerm(int maternityTerm){
		this.maternityTerm = maternityTerm;
	}
	public void setFamily(int family){
		this.family = family;
	}
	public void setWorkmens(int workmens){
		this.workmens = workmens;
	}
	public void setSick(int sick){
		this.sick = sick;
	}
	public void setChildCare(int childCare){
		this.childCare = childCare;
	}
	public void setOther(int other){
		this.other = other;
	}
	public void setLegal(int legal){
		this.legal = legal;
	}
	public void setWithoutNotice(int withoutNotice){
		this.withoutNotice = withoutNotice;
	}
	public void setNoticeAbsence(int noticeAbsence){
		this.noticeAbsence = noticeAbsence;
	}
	public void setLeaveEraly(int leaveEraly){
		this.leaveEraly = leaveEraly;
	}
	public void setWorking(int working){
		this.working = working;
	}
	public void setWorkingHours(float workingHours){
		this.workingHours = workingHours;
	}
	public void setEffort(float effort){
		this.effort = effort;
	}
	/**
	 * Accepts any value without comparing it to the three overtime parts, so keeping them
	 * consistent is up to the caller.
	 */
	public void setOvertime(float overtime){
		this.overtime = overtime;
	}
	public void setEffortUnit(float effortUnit){
		this.effortUnit = effortUnit;
	}
	public void setLateNightUnit(float lateNightUnit){
		this.lateNightUnit = lateNightUnit;
	}
	public void setHolidayUnit(float holidayUnit){
		this.holidayUnit = holidayUnit;
	}
	/*-------------------------------------------------------------------------------------------------------*/
	
	
}
