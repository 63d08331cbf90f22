<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.system.vo.LeaveEarlyReasonCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	LeaveEarlyReasonCardVo cardVo = (LeaveEarlyReasonCardVo) vo;
	String[] aryReason = cardVo.getAryLeaveEarlyReason();
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr><th></th><th><%= BaseVo.escapeHTML(cardVo.NAM_LEAVE_EARLY_REASON) %></th></tr>
<% for (int i = 0; i < aryReason.length; i++) { %>
<tr><td><%= i + 1 %></td><td><input type="text" name="<%= LeaveEarlyReasonCardVo.PRM_TXT_LEAVE_EARLY_REASON %>" value="<%= aryReason[i] %>" maxlength="<%= cardVo.LEN_LEAVE_EARLY_REASON %>"<%= errClass(vo, LeaveEarlyReasonCardVo.PRM_TXT_LEAVE_EARLY_REASON + i) %>></td></tr>
<% } %>
</table>
<button type="submit" name="cmd" value="S2538">更新</button>
</form>
</body>
</html>
