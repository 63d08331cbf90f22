<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.payroll.common.vo.InsuranceConfSetVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	InsuranceConfSetVo confVo = (InsuranceConfSetVo) vo;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr><th>昇給月</th><td><%= BaseVo.escapeHTML(confVo.getSyoukyuTukiStr()) %></td></tr>
<tr><th>適用年月</th><td><%= BaseVo.escapeHTML(confVo.getTekiyouNenGetu()) %></td></tr>
<tr><th>徴収開始月</th><td><%= BaseVo.escapeHTML(confVo.getChousyuKaisiTukiStr()) %></td></tr>
<tr><th>届出</th><td>
<label><input type="radio" name="<%= InsuranceConfSetVo.BTN_SYORI_SELECT %>" value="<%= InsuranceConfSetVo.PRM_CKR_SANTEI_KISO %>"<%= InsuranceConfSetVo.PRM_CKR_SANTEI_KISO.equals(confVo.getIdButtonSyori()) ? " checked" : "" %>>算定基礎届</label>
<label><input type="radio" name="<%= InsuranceConfSetVo.BTN_SYORI_SELECT %>" value="<%= InsuranceConfSetVo.PRM_CKR_TUKIGAKU_HENKOU %>"<%= InsuranceConfSetVo.PRM_CKR_SANTEI_KISO.equals(confVo.getIdButtonSyori()) ? "" : " checked" %>>月額変更届</label>
</td></tr>
</table>
<button type="submit" name="cmd" value="P4010">出力</button>
</form>
</body>
</html>
