/*
 * Checks WorkflowPart's state rules directly on CtWorkflowDto objects, with no servlet or
 * database. It covers how approval and return move the layer and status, that the final layer 6
 * does not advance, and how status codes are looked up by position and on a null workflow.
 */
package jp.brirevik.kintai.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import jp.brirevik.kintai.common.dto.CtWorkflowDto;
import jp.brirevik.kintai.common.part.WorkflowPart;

import org.junit.Test;

/**
 * ワークフローの状態遷移の規則(WorkflowPart)のテスト。<br>
 * 状態コード 0:未承認 1:承認済 2:差戻 4:承認解除 5:下書き、階層 0:申請 1:一次 6:最終。<br>
 */
public class WorkflowStateRuleTest {
	
	/**
	 * 指定の階層、状態のワークフローを作成する。
	 * @param layer 階層
	 * @param status 状態
	 * @return ワークフロー
	 */
	private static CtWorkflowDto workflow(int layer, String status) {
		// Only layer and status are set, and these tests read nothing else.
		CtWorkflowDto dto = new CtWorkflowDto();
		dto.setLayerNumber(layer);
		dto.setCurrentStatus(status);
		return dto;
	}
	
	/**
	 * 申請層の承認は一次承認済(階層1、承認済)、一次承認済の最終承認は階層6になる。
	 */
	@Test
	public void approvalMovesRequestToFirstThenLastLayer() {
		CtWorkflowDto dto = workflow(0, "0");
		assertTrue(WorkflowPart.isRequestLayer(dto));
		assertTrue(WorkflowPart.isStatusRequest(dto));
		// Approving from layer 0 with status 0 gives layer 1 with status 1.
		WorkflowPart.shiftApproved(dto);
		assertEquals(1, dto.getLayerNumber());
		assertEquals("1", dto.getCurrentStatus());
		assertTrue(WorkflowPart.isStatus1stApproved(dto));
		assertFalse(WorkflowPart.isStatusLastApproved(dto));
		WorkflowPart.shiftLastApproved(dto);
		assertEquals(6, dto.getLayerNumber());
		assertTrue(WorkflowPart.isStatusLastApproved(dto));
		assertFalse(WorkflowPart.isStatus1stApproved(dto));
	}
	
	/**
	 * 差戻は差戻状態で階層を一つ進め、最終差戻は階層6になる。最終階層では階層が進まない。
	 */
	@Test
	public void returnMovesLayerAndStopsAtLastLayer() {
		CtWorkflowDto dto = workflow(0, "0");
		// A return from the request layer also moves to layer 1, now in the returned status.
		WorkflowPart.shiftReturned(dto);
		assertEquals(1, dto.getLayerNumber());
		assertTrue(WorkflowPart.isStatus1stReturned(dto));
		CtWorkflowDto last = workflow(1, "1");
		WorkflowPart.shiftLastReturned(last);
		assertEquals(6, last.getLayerNumber());
		assertTrue(WorkflowPart.isStatusLastReturned(last));
		// last is at layer 6 after the final return; approving keeps layer 6 and sets status 1.
		WorkflowPart.shiftApproved(last);
		assertEquals(6, last.getLayerNumber());
		assertEquals("1", last.getCurrentStatus());
	}
	
	/**
	 * 状態コードは位置で選ぶ(位置3は承認解除の4、位置4は下書きの5)。無いワークフローは申請層で、どの状態でもない。
	 */
	@Test
	public void statusCodesAndMissingWorkflow() {
		assertEquals("4", WorkflowPart.getStatusCodeArray()[3]);
		assertTrue(WorkflowPart.isDraft("5"));
		assertFalse(WorkflowPart.isDraft("4"));
		// A null workflow counts as the request layer, but its status code is "" and no status
		// test matches it.
		assertTrue(WorkflowPart.isRequestLayer(null));
		assertEquals("", WorkflowPart.getStatusCode((CtWorkflowDto)null));
		assertFalse(WorkflowPart.isStatusRequest((CtWorkflowDto)null));
		assertFalse(WorkflowPart.isStatusApproved((CtWorkflowDto)null));
		assertEquals("下書き", WorkflowPart.getStatusArray()[4][1]);
	}
	
}
