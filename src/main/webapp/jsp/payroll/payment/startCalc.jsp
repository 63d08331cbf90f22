<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ page import="jp.brirevik.payroll.payment.vo.StartCalcVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	StartCalcVo startVo = (StartCalcVo) vo;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<p>
<select name="<%= StartCalcVo.PRM_PLT_YEAR %>"<%= errClass(vo, StartCalcVo.PRM_PLT_YEAR) %>>
<% for (String[] year : startVo.getPitYear()) { %>
<option value="<%= year[0] %>"<%= year[0].equals(String.valueOf(startVo.getPltYear())) ? " selected" : "" %>><%= BaseVo.escapeHTML(year[1]) %></option>
<% } %>
</select>年
<select name="<%= StartCalcVo.PRM_PLT_MONTH %>"<%= errClass(vo, StartCalcVo.PRM_PLT_MONTH) %>>
<% for (String[] month : startVo.getPitMonth()) { %>
<option value="<%= month[0] %>"<%= month[0].equals(String.valueOf(startVo.getPltMonth())) ? " selected" : "" %>><%= BaseVo.escapeHTML(month[1]) %></option>
<% } %>
</select>月
</p>
<p>
<button type="submit" name="cmd" value="P1205">計算開始</button>
<button type="submit" name="cmd" value="P1206">強制開始</button>
</p>
</form>
</body>
</html>
