<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.system.vo.LeaveReasonCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	LeaveReasonCardVo cardVo = (LeaveReasonCardVo) vo;
	String[] aryReason = cardVo.getAryLeaveReason();
%>
<%-- 更新(S2518)は現行の36協定カード(LaborAgreementCardAction)に割り当てられているため、この画面は表示のみ。 --%>
<table>
<tr><th></th><th><%= BaseVo.escapeHTML(cardVo.NAM_LEAVE_REASON) %></th></tr>
<% for (int i = 0; i < aryReason.length; i++) { %>
<tr><td><%= i + 1 %></td><td><input type="text" name="<%= LeaveReasonCardVo.PRM_TXT_LEAVE_REASON %>" value="<%= aryReason[i] %>" maxlength="<%= cardVo.LEN_REASON %>" readonly<%= errClass(vo, LeaveReasonCardVo.PRM_TXT_LEAVE_REASON + i) %>></td></tr>
<% } %>
</table>
</body>
</html>
