<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.payroll.vo.PaidHolidayExportCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%!
	/** 選択肢を出力する。 */
	String options(String[][] ary, String selected) {
		StringBuffer sb = new StringBuffer();
		if (ary == null) {
			return "";
		}
		for (String[] option : ary) {
			sb.append("<option value=\"").append(BaseVo.escapeHTML(option[0])).append("\"");
			if (option[0].equals(selected)) {
				sb.append(" selected");
			}
			sb.append(">").append(BaseVo.escapeHTML(option[1])).append("</option>\n");
		}
		return sb.toString();
	}
%>
<%
	PaidHolidayExportCardVo cardVo = (PaidHolidayExportCardVo) vo;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<input type="hidden" name="procSeq" value="<%= procSeq %>">
<table>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_PAID_HOLIDAY_TABLE) %></th>
<td><select name="<%= PaidHolidayExportCardVo.PRM_PLT_PAID_HOLIDAY_TABLE %>"<%= errClass(vo, PaidHolidayExportCardVo.PRM_PLT_PAID_HOLIDAY_TABLE) %>>
<%= options(cardVo.aryPltPaidHolidayTable, cardVo.getPltPaidHolidayTable()) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_SECTION) %></th>
<td><select name="<%= PaidHolidayExportCardVo.PRM_PLT_SECTION %>"<%= errClass(vo, PaidHolidayExportCardVo.PRM_PLT_SECTION) %>>
<%= options(cardVo.aryPltSection, cardVo.getPltSection()) %></select></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_K_CODE) %></th>
<td><input type="text" name="<%= PaidHolidayExportCardVo.PRM_TXT_K_CODE %>" value="<%= BaseVo.escapeHTML(cardVo.getTxtKCode()) %>"<%= errClass(vo, PaidHolidayExportCardVo.PRM_TXT_K_CODE) %>></td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_START_DATE) %></th>
<td><select name="<%= PaidHolidayExportCardVo.PRM_PLT_START_YEAR %>"<%= errClass(vo, PaidHolidayExportCardVo.PRM_PLT_START_YEAR) %>>
<%= options(cardVo.aryPltYear, cardVo.getPltStartYear()) %></select>年
<select name="<%= PaidHolidayExportCardVo.PRM_PLT_START_MONTH %>"<%= errClass(vo, PaidHolidayExportCardVo.PRM_PLT_START_MONTH) %>>
<%= options(cardVo.aryPltMonth, cardVo.getPltStartMonth()) %></select>月</td>
</tr>
<tr>
<th><%= BaseVo.escapeHTML(cardVo.NAM_END_DATE) %></th>
<td><select name="<%= PaidHolidayExportCardVo.PRM_PLT_END_YEAR %>"<%= errClass(vo, PaidHolidayExportCardVo.PRM_PLT_END_YEAR) %>>
<%= options(cardVo.aryPltYear, cardVo.getPltEndYear()) %></select>年
<select name="<%= PaidHolidayExportCardVo.PRM_PLT_END_MONTH %>"<%= errClass(vo, PaidHolidayExportCardVo.PRM_PLT_END_MONTH) %>>
<%= options(cardVo.aryPltMonth, cardVo.getPltEndMonth()) %></select>月</td>
</tr>
</table>
<button type="submit" name="cmd" value="P1131">出力</button>
<button type="submit" name="cmd" value="P1130">再表示</button>
</form>
</body>
</html>
