<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.system.vo.LateReasonCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	LateReasonCardVo cardVo = (LateReasonCardVo) vo;
	String[] aryReason = cardVo.getAryLateReason();
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr><th></th><th><%= BaseVo.escapeHTML(cardVo.NAM_LATE_REASON) %></th></tr>
<% for (int i = 0; i < aryReason.length; i++) { %>
<tr><td><%= i + 1 %></td><td><input type="text" name="<%= LateReasonCardVo.PRM_TXT_LATE_REASON %>" value="<%= aryReason[i] %>" maxlength="<%= cardVo.LEN_LATE_REASON %>"<%= errClass(vo, LateReasonCardVo.PRM_TXT_LATE_REASON + i) %>></td></tr>
<% } %>
</table>
<button type="submit" name="cmd" value="S2328">更新</button>
</form>
</body>
</html>
