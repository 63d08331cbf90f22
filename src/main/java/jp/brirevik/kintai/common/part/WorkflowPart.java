package jp.brirevik.kintai.common.part;

import java.util.ArrayList;
import java.util.List;

import jp.brirevik.common.part.PartInfo;
import jp.brirevik.common.utils.VariousUtil;
import jp.brirevik.kintai.common.dao.CtWorkflowCommentDao;
import jp.brirevik.kintai.common.dao.CtWorkflowDao;
import jp.brirevik.kintai.common.dto.CtWorkflowCommentDto;
import jp.brirevik.kintai.common.dto.CtWorkflowDto;

/**
 * ワークフローに関する処理をまとめたパート。<br>
 * <br>
 * Daoの生成や各種関数等、容易に利用できるようなものとする。<br>
 * <br>
 */
public class WorkflowPart extends KintaiBasePart {
	
	// -----------------------------------------------------------------------------Dao
	/**
	 * ワークフローDao.<br>
	 */
	private CtWorkflowDao workflowDao;
	
	/**
	 * ワークフローコメントDao.<br>
	 */
	private CtWorkflowCommentDao commentDao;
	
	/**
	 * 空のコンストラクタ<br>
	 * <br>
	 */
	public WorkflowPart() {
		// 処理無し
	}
	
	/**
	 * パート情報を指定するコンストラクタ。<br>
	 * <br>
	 * @param info パート情報
	 */
	public WorkflowPart(PartInfo info) {
		super(info);
	}
	
	/**
	 * ワークフローDaoを取得する。<br>
	 * @return ワークフローDao
	 * @throws Exception 全て
	 */
	public CtWorkflowDao getCtWorkflowDao() throws Exception {
		// 初期取得時は以下の処理を実行する。
		if (VariousUtil.isNull(workflowDao)) {
			// ワークフローDaoの取得
			workflowDao = (CtWorkflowDao) getPreparedDao(CtWorkflowDao.class.getCanonicalName());
		}
		// ワークフローDaoを返す。
		return workflowDao;
	}
	
	/**
	 * コメントDaoを取得する。<br>
	 * @return コメントDao
	 * @throws Exception 全て
	 */
	public CtWorkflowCommentDao getCtWorkflowCommentDao() throws Exception {
		// 初期取得時は以下の処理を実行する。
		if (VariousUtil.isNull(commentDao)) {
			// コメントDaoの取得
			commentDao = (CtWorkflowCommentDao) getPreparedDao(CtWorkflowCommentDao.class.getCanonicalName());
		}
		// コメントDaoを返す。
		return commentDao;
	}
	
	/**
	 * 申請のコードを表すステータス配列<br>
	 * {@link #getStatusArray()}に対応<br>
	 * (0:未承認, 1:承認済, 2:差戻, 4:承認解除, 5:下書き)<br>
	 * <br>
	 * @return 申請のコードを表すステータス配列
	 */
	public static String[] getStatusCodeArray() {
		// 配列の宣言
		String[] aryStatus = new String[5];
		// ステータスを設定
		aryStatus[0] = "0";
		// Index 3 holds code "4", because code "3" is not used here. Callers must pick a status by
		// its array position, never by treating the code as an index.
		aryStatus[1] = "1";
		aryStatus[2] = "2";
		aryStatus[3] = "4";
		aryStatus[4] = "5";
		return aryStatus;
	}
	
	/**
	 * 申請のステータス配列<br>
	 * 二次元配列を利用したコードと名称配列<br>
	 * {@link #getStatusCodeArray()}に対応<br>
	 * <br>
	 * @return 申請のステータス配列
	 */
	public static String[][] getStatusArray() {
		// 配列の宣言
		String[][] aryStatus = new String[5][2];
		// 申請ステータスコードの設定
		aryStatus[0][0] = getStatusCodeArray()[0];
		// Each row pairs a code with its label at the same position as getStatusCodeArray, so the
		// two arrays must be edited together. A new array is built on every call, so callers may
		// modify the result.
		aryStatus[0][1] = "未承認";
		aryStatus[1][0] = getStatusCodeArray()[1];
		aryStatus[1][1] = "承認済";
		aryStatus[2][0] = getStatusCodeArray()[2];
		aryStatus[2][1] = "差戻";
		aryStatus[3][0] = getStatusCodeArray()[3];
		aryStatus[3][1] = "承認解除";
		aryStatus[4][0] = getStatusCodeArray()[4];
		aryStatus[4][1] = "下書き";
		return aryStatus;
	}
	
	// ----------------------------------------------------------------------------現在のステータス取得
	/**
	 * ワークフロー取得の共通関数<br>
	 * 存在しない時はNULLとなる<br>
	 * <br>
	 * @param workflow 申請番号
	 * @return ワークフローDto
	 * @throws Exception 全て
	 */
	public CtWorkflowDto getWorkflowDto(long workflow) throws Exception {
		// ワークフローDaoにて取得したワークフローを返す。
		return getCtWorkflowDao().findForKey(workflow);
	}
	
	/**
	 * ワークフローのステータスを取得する。<br>
	 * 注意：申請番号が存在しない時は空のStringが返る。<br>
	 * その場合、以下のNULL判定では正常に動作しない。<br>
	 * <br>
	 * @param workflow 申請番号
	 * @return ステータス
	 * @throws Exception 全て
	 */
	public String getStatusCode(long workflow) throws Exception {
		// 変数宣言
		String	status;
		// ステータスの取得
		status = getStatusCode(getWorkflowDto(workflow));
		// 結果返却
		return status;
	}
	
	/**
	 * ワークフローDtoからステータスを取得する<br>
	 * Dtoが存在しない時は空のStringが返る<br>
	 * <br>
	 * @param workFlowDto ワークフローDto
	 * @return ステータス
	 */
	public static String getStatusCode(CtWorkflowDto workFlowDto) {
		// dto存在チェック
		if (VariousUtil.isNotNull(workFlowDto)) {
			return workFlowDto.getCurrentStatus();
		}
		// An empty string matches none of the status codes, so every status predicate returns
		// false when the workflow does not exist.
		return "";
	}
	
	// ----------------------------------------------------------------------------基本ステータス関数．未承認，承認済，差戻，下書き
	/**
	 * ワークフローのステータスが未承認か否か判別する<br>
	 * <br>
	 * @param status 現ステータス
	 * @return 判別結果(true:未承認)
	 */
	public static boolean isRequest(String status) {
		// Calling equals on the constant means a null status gives false rather than an exception.
		return getStatusCodeArray()[0].equals(status);
	}
	
	/**
	 * ワークフローのステータスが未承認か否か判別する<br>
	 * <br>
	 * @param workFlowDto ワークフローDto
	 * @return 判別結果(true:未承認)
	 */
	public static boolean isStatusRequest(CtWorkflowDto workFlowDto) {
		return isRequest(getStatusCode(workFlowDto));
	}
	
	/**
	 * ワークフローのステータスが未承認か否か判別する<br>
	 * <br>
	 * @param workflow 申請番号
	 * @return 判別結果(true:未承認)
	 * @throws Exception 全て
	 */
	public boolean isStatusRequest(long workflow) throws Exception {
		return isRequest(getStatusCode(workflow));
	}
	
	/**
	 * ワークフローのステータスが承認済か否か判別する<br>
	 * 現在のレイヤーは判断に関係しない<br>
	 * <br>
	 * @param status 現ステータス
	 * @return 判別結果(true:承認済)
	 */
	public static boolean isApproved(String status) {
		// Only the status code is compared. A workflow approved at layer 1, at layer 6 or anywhere
		// between is treated the same.
		return getStatusCodeArray()[1].equals(status);
	}
	
	/**
	 * ワークフローのステータスが承認済か否か判別する<br>
	 * 現在のレイヤーは判断に関係しない<br>
	 * <br>
	 * @param workFlowDto ワークフローDto
	 * @return 判別結果(true:承認済)
	 */
	public static boolean isStatusApproved(CtWorkflowDto workFlowDto) {
		return isApproved(getStatusCode(workFlowDto));
	}
	
	/**
	 * ワークフローのステータスが承認済か否か判別する<br>
	 * 現在のレイヤーは判断に関係しない<br>
	 * <br>
	 * @param workflow 申請番号
	 * @return 判別結果(true:承認済)
	 * @throws Exception 全て
	 */
	public boolean isStatusApproved(long workflow) throws Exception {
		return isApproved(getStatusCode(workflow));
	}
	
	/**
	 * 差戻申請か否か<br>
	 * 現在のレイヤーは判断に関係しない<br>
	 * <br>
	 * @param status 現ステータス
	 * @return 判別結果(true:差戻)
	 */
	public static boolean isReturned(String status) {
		return getStatusCodeArray()[2].equals(status);
	}
	
	/**
	 * 差戻申請か否か<br>
	 * 現在のレイヤーは判断に関係しない<br>
	 * <br>
	 * @param workflow 申請番号
	 * @return 判別結果(true:差戻)
	 * @throws Exception 全て
	 */
	public boolean isStatusReturned(long workflow) throws Exception {
		return isReturned(getStatusCode(workflow));
	}
	
	/**
	 * 差戻申請か否か<br>
	 * 現在のレイヤーは判断に関係しない<br>
	 * <br>
	 * @param workFlowDto ワークフローDto
	 * @return 判別結果(true:差戻)
	 */
	public static boolean isStatusReturned(CtWorkflowDto workFlowDto) {
		return isReturned(getStatusCode(workFlowDto));
	}
	
	/**
	 * 下書きか否か判別する<br>
	 * <br>
	 * @param status 現ステータス
	 * @return 判別結果(true:下書き)
	 */
	public static boolean isDraft(String status) {
		// This is position 4, which holds code "5". Position 3 holds code "4" (承認解除) and has no
		// predicate in this class.
		return getStatusCodeArray()[4].equals(status);
	}
	
	/**
	 * 下書きか否か判別する<br>
	 * <br>
	 * @param workflow 申請番号
	 * @return 判別結果(true:下書)
	 * @throws Exception 全て
	 */
	public boolean isStatusDraft(long workflow) throws Exception {
		return isDraft(getStatusCode(workflow));
	}
	
	/**
	 * 下書きか否か判別する<br>
	 * <br>
	 * @param workFlowDto ワークフローDto
	 * @return 判別結果(true:下書き)
	 */
	public static boolean isStatusDraft(CtWorkflowDto workFlowDto) {
		return isDraft(getStatusCode(workFlowDto));
	}
	
	// ----------------------------------------------------------------------------コメント関係
	/**
	 * 承認者用，コメントを取得する．ワークフロー自体が存在しない場合は新規のコメントを返す．
	 * <br>
	 * @param workflow 申請番号
	 * @return 承認者用コメント
	 * @throws Exception 全て
	 */
	public CtWorkflowCommentDto getWorkflowCommentForApprover(long workflow) throws Exception {
		// ワークフローコメント設定情報用Dto
		CtWorkflowCommentDto dto = new CtWorkflowCommentDto();
		// 一度ワークフローを取得
		CtWorkflowDto workflowDto = getWorkflowDto(workflow);
		// workflowDtoの存在チェック
		if (VariousUtil.chkExistDto(workflowDto)) {
			// 承認者用コメント検索
			dto = getCtWorkflowCommentDao().findForMaxApprover(workflowDto.getRtCode(), workflow);
		}
		// ワークフローコメント設定情報用Dtoを返す。
		return dto;
	}
	
	/**
	 * 対象コードのコメントのうちMAXのものを取得<br>
	 * ワークフロー自体が存在しない場合は新規のコメントを返す<br>
	 * <br>
	 * @param target      対象コード
	 * @param workflow 申請番号
	 * @return 申請者用コメント
	 * @throws Exception 全て
	 */
	public CtWorkflowCommentDto getWorkflowCommentForTarget(String target, long workflow) throws Exception {
		// ワークフローコメント設定情報用Dto
		CtWorkflowCommentDto dto = new CtWorkflowCommentDto();
		// workflowDtoの存在チェック
		if (VariousUtil.chkExistDto(getWorkflowDto(workflow))) {
			// 申請者用コメント検索
			dto = getCtWorkflowCommentDao().findForMaxTarget(target, workflow);
		}
		// ワークフローコメント設定情報用Dtoを返す。
		return dto;
	}
	
	/**
	 * 対象コードのコメントのリストを取得する．<br>
	 * {@link #getWorkflowCommentArray(String, long) getWorkflowCommentArray}で使用<br>
	 * <br>
	 * @param target      対象コード
	 * @param workflow 申請番号
	 * @return コメントList
	 * @throws Exception 全て
	 */
	public List<CtWorkflowCommentDto> getWorkflowCommentListForTarget(String target, long workflow) throws Exception {
		// ワークフローコメント設定情報用List
		List<CtWorkflowCommentDto> listComment = new ArrayList<CtWorkflowCommentDto>();
		// workflowDtoの存在チェック
		if (VariousUtil.chkExistDto(getWorkflowDto(workflow))) {
			// 配列設定
			listComment = getCtWorkflowCommentDao().findForTarget(target, workflow);
		}
		// ワークフローコメント設定情報を返す。
		return listComment;
	}
	
	/**
	 * 取得したコメントの配列を作成する．<br>
	 * (0:コメント者名, 1:コメント)<br>
	 * <br>
	 * @param target      対象コード
	 * @param workflow 申請番号
	 * @return 申請者用コメント
	 * @throws Exception 全て
	 */
	public String[][] getWorkflowCommentArray(String target, long workflow) throws Exception {
		// 申請者用コメントの取得
		List<CtWorkflowCommentDto> list = getWorkflowCommentListForTarget(target, workflow);
		// 初期設定
		String[][] aryComments = new String[list.size()][2];
		// コメント配列に申請者用コメントを設定
		for (int i = 0; i < aryComments.length; i++) {
			CtWorkflowCommentDto dto = list.get(i);
			// The commenter's name is looked up once per comment. An empty list gives a
			// zero-length array, not null.
			aryComments[i][0] = part().human().getKName(dto.getKCode());
			aryComments[i][1] = dto.getAuthorComment();
		}
		// 結果返却
		return aryComments;
	}
	// ----------------------------------------------------------------------------WorkflowからKintaiApprovalStatusへの変換
	/**
	 * CtWorkflowのステータスからCtKintaiApprovalStatusを引く．<br>
	 * <br>
	 * @param workflow 申請番号
	 * @return ワークフローステータス
	 * @throws Exception 全て
	 */
	public String toKintaiApprovalStatus(long workflow) throws Exception {
		// 初期設定
		String status = "";
		// workflowDto取得
		CtWorkflowDto dto = getWorkflowDto(workflow);
		// 下書き
		if (isStatusDraft(dto)) {
			// The order of these checks matters because draft is tested before any layer-based
			// check. The draft result comes from the workflow code array, while every other branch
			// uses VariousUtil's approval code array. Approved or returned workflows at layers 2
			// to 5, 承認解除, and missing workflows match no branch and return "".
			status = getStatusCodeArray()[4];
		// 未承認
		} else if (isStatusRequest(dto)) {
			// Positions 0 to 4 of the approval code array map, in order, to unapproved, first
			// approved, first returned, last approved and last returned.
			status = VariousUtil.getApprovalStatusCodeArray()[0];
		// 一次承認済
		} else if (isStatus1stApproved(dto)) {
			status = VariousUtil.getApprovalStatusCodeArray()[1];
		// 一次差戻
		} else if (isStatus1stReturned(dto)) {
			status = VariousUtil.getApprovalStatusCodeArray()[2];
		// 最終承認済
		} else if (isStatusLastApproved(dto)) {
			status = VariousUtil.getApprovalStatusCodeArray()[3];
		// 最終差戻
		} else if (isStatusLastReturned(dto)) {
			status = VariousUtil.getApprovalStatusCodeArray()[4];
		}
		// 状態返却
		return status;
	}
	
	// ----------------------------------------------------------------------------レイヤー関係
	/**
	 * 現在のレイヤー取得<br>
	 * <br>
	 * @param workflow 申請番号
	 * @return 現在のレイヤー
	 * @throws Exception 全て
	 */
	public int getWorkflowLayer(long workflow) throws Exception {
		return getWorkflowLayer(getWorkflowDto(workflow));
	}
	
	/**
	 * ワークフローDtoから現在のレイヤーを取得<br>
	 * Dtoが存在しない時は0が返る<br>
	 * <br>
	 * @param workFlowDto ワークフローDto
	 * @return 現在のレイヤー
	 */
	public static int getWorkflowLayer(CtWorkflowDto workFlowDto) {
		// dto存在チェック
		if (VariousUtil.isNotNull(workFlowDto)) {
			// 0 is also the request layer, so a missing workflow cannot be told apart from one
			// still at the request layer.
			return workFlowDto.getLayerNumber();
		}
		// A null DTO yields layer 0, so isRequestLayer returns true for a missing workflow.
		return 0;
	}
	
	// -----------------------------------------------------------------------------承認シフト
	/**
	 * 承認した場合にどのようにステータスを変化させるかをまとめた<br>
	 * <br>
	 * @param workFlowDto ワークフローDto
	 */
	public static void shiftApproved(CtWorkflowDto workFlowDto) {
		// 現在のステータスを格納
		workFlowDto.setCurrentStatus(getStatusCodeArray()[1]);
		// 指定レイヤーを取得
		int layer = workFlowDto.getLayerNumber();
		// 最終承認でなければ以下実行
		if (!isLastLayer(workFlowDto)) {
			// レイヤーを一加算
			layer++;
			// 加算したレイヤーを格納
			workFlowDto.setLayerNumber(layer);
		}
	}
	
	/**
	 * 最終承認にする<br>
	 * <br>
	 * @param workFlowDto ワークフローDto
	 */
	public static void shiftLastApproved(CtWorkflowDto workFlowDto) {
		// 現在のステータスを格納
		workFlowDto.setCurrentStatus(getStatusCodeArray()[1]);
		// レイヤーを最終承認
		workFlowDto.setLayerNumber(6);
	}
	
	/**
	 * 差戻をした場合にどのようにステータスを変化させるかをまとめた<br>
	 * <br>
	 * @param workFlowDto ワークフローDto
	 */
	public static void shiftReturned(CtWorkflowDto workFlowDto) {
		// 現在のステータスを格納
		workFlowDto.setCurrentStatus(getStatusCodeArray()[2]);
		// 指定レイヤーを取得
		int layer = workFlowDto.getLayerNumber();
		// 最終承認でなければ以下実行
		if (!isLastLayer(workFlowDto)) {
			// レイヤーを一加算
			layer++;
			// 加算したレイヤーを格納
			workFlowDto.setLayerNumber(layer);
		}
	}
	
	/**
	 * 最終差戻にする<br>
	 * <br>
	 * @param workFlowDto ワークフローDto
	 */
	public static void shiftLastReturned(CtWorkflowDto workFlowDto) {
		// 現在のステータスを格納
		workFlowDto.setCurrentStatus(getStatusCodeArray()[2]);
		// レイヤーを最終承認
		workFlowDto.setLayerNumber(6);
	}
	
	// -----------------------------------------------------------------------------特殊ステータス関数．シフト後の状態
	/**
	 * 一次承認されているか否か<br>
	 * <br>
	 * @param workFlowDto ワークフローDto
	 * @return 判別結果(true:一次承認済)
	 */
	public static boolean isStatus1stApproved(CtWorkflowDto workFlowDto) {
		// 承認か否か
		if (isStatusApproved(workFlowDto)) {
			// レイヤーが一次承認か否か
			return is1stLayer(workFlowDto);
		}
		// A status that is not approved gives false whatever the layer.
		return false;
	}
	
	/**
	 * 一次承認されているか否か<br>
	 * <br>
	 * @param workflow 申請番号
	 * @return 判別結果(true:一次承認済)
	 * @throws Exception 全て
	 */
	public boolean isStatus1stApproved(long workflow) throws Exception {
		return isStatus1stApproved(getWorkflowDto(workflow));
	}
	
	/**
	 * 一次差戻されているか否か<br>
	 * <br>
	 * @param workFlowDto ワークフローDto
	 * @return 判別結果(true:一次差戻)
	 */
	public static boolean isStatus1stReturned(CtWorkflowDto workFlowDto) {
		// 差戻か否か
		if (isStatusReturned(workFlowDto)) {
			// レイヤーが一次差戻か否か
			return is1stLayer(workFlowDto);
		}
		return false;
	}
	
	/**
	 * 一次差戻されているか否か<br>
	 * <br>
	 * @param workflow 申請番号
	 * @return 判別結果(true:一次差戻)
	 * @throws Exception 全て
	 */
	public boolean isStatus1stReturned(long workflow) throws Exception {
		return isStatus1stReturned(getWorkflowDto(workflow));
	}
	
	/**
	 * 最終承認されたか否か<br>
	 * {@link #isStatusLastApproved(long) isStatusLastApproved}と連動<br>
	 * <br>
	 * @param workFlowDto ワークフローDto
	 * @return 判別結果(true:最終承認)
	 */
	public static boolean isStatusLastApproved(CtWorkflowDto workFlowDto) {
		// 承認か否か
		if (isStatusApproved(workFlowDto)) {
			// レイヤーが最終承認か否か
			return isLastLayer(workFlowDto);
		}
		return false;
	}
	
	/**
	 * 最終承認されたか否か<br>
	 * <br>
	 * @param workflow 申請番号
	 * @return 判別結果(true:最終承認)
	 * @throws Exception 全て
	 */
	public boolean isStatusLastApproved(long workflow) throws Exception {
		return isStatusLastApproved(getWorkflowDto(workflow));
	}
	
	/**
	 * 最終差戻されたか否か<br>
	 * <br>
	 * @param workFlowDto ワークフローDto
	 * @return 判別結果(true:最終差戻)
	 */
	public static boolean isStatusLastReturned(CtWorkflowDto workFlowDto) {
		// 差戻か否か
		if (isStatusReturned(workFlowDto)) {
			// レイヤーが最終か否か
			return isLastLayer(workFlowDto);
		}
		return false;
	}
	
	/**
	 * 最終差戻されたか否か<br>
	 * <br>
	 * @param workflow 申請番号
	 * @return 判別結果(true:最終差戻)
	 * @throws Exception 全て
	 */
	public boolean isStatusLastReturned(long workflow) throws Exception {
		return isStatusLastReturned(getWorkflowDto(workflow));
	}
	
	// -----------------------------------------------------------------------------レイヤー関係
	/**
	 * 今のレイヤーが申請レイヤーか否か<br>
	 * <br>
	 * @param workFlowDto ワークフローDto
	 * @return 判別結果(true:申請)
	 */
	public static boolean isRequestLayer(CtWorkflowDto workFlowDto) {
		// This is true both for layer 0 and for a null DTO.
		if (getWorkflowLayer(workFlowDto) == 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * 今のレイヤーが一次承認か否か<br>
	 * <br>
	 * @param workFlowDto ワークフローDto
	 * @return 判別結果(true:一次承認)
	 */
	public static boolean is1stLayer(CtWorkflowDto workFlowDto) {
		// Layer 1 is the first approval layer. A null DTO yields 0, so the result is false.
		if (1 == getWorkflowLayer(workFlowDto)) {
			return true;
		}
		return false;
	}
	
	/**
	 * 今のレイヤーが最終承認か否か<br>
	 * <br>
	 * @param workFlowDto ワークフローDto
	 * @return 判別結果(true:最終承認)
	 */
	public static boolean isLastLayer(CtWorkflowDto workFlowDto) {
		// Layer 6 is the last layer. shiftApproved and shiftReturned stop incrementing at 6, and
		// the shiftLast methods jump straight to it.
		if (6 == getWorkflowLayer(workFlowDto)) {
			return true;
		}
		return false;
	}
	// -----------------------------------------------------------------------------
}
