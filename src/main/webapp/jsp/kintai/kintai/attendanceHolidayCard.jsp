<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="jp.brirevik.kintai.kintai.vo.AttendanceCardVo" %>
<%@ page import="jp.brirevik.kintai.kintai.vo.AttendanceHolidayCardVo" %>
<%@ include file="/jsp/common/header.jspf" %>
<%
	AttendanceHolidayCardVo holidayVo = (AttendanceHolidayCardVo) vo;
	AttendanceCardVo cardVo = holidayVo;
%>
<form method="post" action="<%= ctxPath %>/srv/">
<%@ include file="/jsp/kintai/kintai/attendanceCard.jspf" %>
<table>
<tr><th>休暇理由</th><td><select name="pltHolidayReason"<%= errClass(vo, "pltHolidayReason") %>><%= options(holidayVo.aryPltHolidayReason, holidayVo.getPltHolidayReason(), true) %></select></td></tr>
<tr><th>休暇証明書</th><td><select name="pltHolidayCertificate"><%= options(holidayVo.aryPltHolidayCertificate, holidayVo.getPltHolidayCertificate(), false) %></select></td></tr>
<tr><th>休暇コメント</th><td><input type="text" name="txtHolidayComment" value="<%= holidayVo.getEscTxtHolidayComment() %>"<%= errClass(vo, "txtHolidayComment") %>></td></tr>
<tr><th>振替日</th><td>
<select name="pltSubstituteYear"><%= options(holidayVo.aryPltSubstituteYear, holidayVo.getPltSubstituteYear(), true) %></select>
<select name="pltSubstituteMonth"><%= options(holidayVo.aryPltSubstituteMonth, holidayVo.getPltSubstituteMonth(), true) %></select>
<select name="pltSubstituteDay"<%= errClass(vo, "pltSubstituteDay") %>><%= options(holidayVo.aryPltSubstituteDay, holidayVo.getPltSubstituteDay(), true) %></select>
</td></tr>
</table>
<% if (holidayVo.getMode() != 2) { %>
<button type="submit" name="cmd" value="K1132">登録</button>
<button type="submit" name="cmd" value="K1134">下書</button>
<button type="submit" name="cmd" value="K1135">申請反映</button>
<% if (holidayVo.getMode() == 1) { %><button type="submit" name="cmd" value="K1133">削除</button><% } %>
<% } %>
</form>
</body>
</html>
