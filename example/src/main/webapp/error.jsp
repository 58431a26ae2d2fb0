<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<html>
<head><title>System error</title></head>
<body>
<h1><bean:message key="errors.system"/></h1>
<p><a href="input.jsp">Back</a></p>
</body>
</html>
