/*
 * Hands out the attendance parts by type: each accessor asks the inherited get for a part class
 * and casts the result to that class. Configured stores come from createInstance or getInstance,
 * which run the no-argument constructor and then call setPartInfo. The public constructor does not
 * call setPartInfo. HolidayRequestPart reaches its peers this way, for example part().workflow()
 * and part().kintai().
 */
package jp.brirevik.kintai.common.part;

import jp.brirevik.common.common.MospException;
import jp.brirevik.common.part.PartInfo;
import jp.brirevik.common.part.PartStore;

/**
 * 勤怠プロジェクトの部品群を一元管理するためのクラス。<br>
 */
public class KintaiPartStore extends PartStore {
	
	public KintaiPartStore() {
		super();
	}
	
	/**
	 * Private, so outside code builds a store with part information only through the factories;
	 * this() runs first, then setPartInfo attaches it.
	 */
	private KintaiPartStore(PartInfo part) {
		this();
		setPartInfo(part);
	}
	
	/**
	 * Returns a new store on every call.
	 */
	public static KintaiPartStore createInstance(PartInfo part) {
		return new KintaiPartStore(part);
	}
	
	public CalculatePart calculate() throws MospException {
		return (CalculatePart)get(CalculatePart.class);
	}
	
	public HumanPart human() throws MospException {
		return (HumanPart)get(HumanPart.class);
	}
	
	public SectionPart section() throws MospException {
		return (SectionPart)get(SectionPart.class);
	}
	
	public OfficePart office() throws MospException {
		return (OfficePart)get(OfficePart.class);
	}
	
	public WorkTypePart worktype() throws MospException {
		return (WorkTypePart)get(WorkTypePart.class);
	}
	
	public PositionPart position() throws MospException {
		return (PositionPart)get(PositionPart.class);
	}
	
	public RotationPart rotation() throws MospException {
		return (RotationPart)get(RotationPart.class);
	}
	
	/**
	 * Supplies the approval status names used when holiday request labels are built.
	 */
	public KintaiApprovalPart kintaiApproval() throws MospException {
		return (KintaiApprovalPart)get(KintaiApprovalPart.class);
	}
	
	public ApprovalPart approval() throws MospException {
		return (ApprovalPart)get(ApprovalPart.class);
	}
	
	/**
	 * margeHolidayRequest uses this to recalculate work time from stamped times or from the
	 * schedule.
	 */
	public KintaiCommonPart kintai() throws MospException {
		return (KintaiCommonPart)get(KintaiCommonPart.class);
	}
	
	public KintaiCompilePart compile() throws MospException {
		return (KintaiCompilePart)get(KintaiCompilePart.class);
	}
	
	public OverTimePart overtime() throws MospException {
		return (OverTimePart)get(OverTimePart.class);
	}
	
	public ExportPart export() throws MospException {
		return (ExportPart)get(ExportPart.class);
	}
	
	/**
	 * HolidayRequestPart reaches itself through this getter in margeHolidayRequest and
	 * getLabelHolidayRequestStatusArray.
	 */
	public HolidayRequestPart holidayRequest() throws MospException {
		return (HolidayRequestPart)get(HolidayRequestPart.class);
	}
	
	public PaidHolidayPart paidHoliday() throws MospException {
		return (PaidHolidayPart)get(PaidHolidayPart.class);
	}
	
	/**
	 * Used to check final approval and to map workflow values to attendance approval status codes.
	 */
	public WorkflowPart workflow() throws MospException {
		return (WorkflowPart)get(WorkflowPart.class);
	}
	
	public LaborAgreementPart laborAgreement() throws MospException {
		return (LaborAgreementPart)get(LaborAgreementPart.class);
	}
	
	public SubstituteHolidayPart subHoliday() throws MospException {
		return (SubstituteHolidayPart)get(SubstituteHolidayPart.class);
	}
	
	/**
	 * Typed as the base PartStore and delegates to createInstance, so it also returns a new
	 * instance each call.
	 */
	public static PartStore getInstance(PartInfo part) {
		return createInstance(part);
	}
	
}
