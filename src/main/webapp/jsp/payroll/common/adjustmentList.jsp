<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.payroll.common.vo.AdjustmentListVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	AdjustmentListVo listVo = (AdjustmentListVo) vo;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
報告年 <input type="text" name="<%= AdjustmentListVo.PRM_PLT_REPORT_YEAR %>" value="<%= listVo.getPltReportYear() %>">
<button type="submit" name="cmd" value="P3040">源泉徴収簿</button>
<button type="submit" name="cmd" value="P3050">年調情報出力</button>
</form>
</body>
</html>
