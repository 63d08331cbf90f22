<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.payroll.common.vo.AdjustmentCalcVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	AdjustmentCalcVo calcVo = (AdjustmentCalcVo) vo;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<input type="hidden" name="<%= AdjustmentCalcVo.PRM_HID_ADJUST_YEAR %>" value="<%= calcVo.getHidAdjustYear() %>">
調整年 <%= calcVo.getHidAdjustYear() %>
<button type="submit" name="cmd" value="P3042">源泉徴収簿</button>
<button type="submit" name="cmd" value="P3052">年調情報出力</button>
</form>
</body>
</html>
