<?xml version="1.0" encoding="UTF-8"?>
<!-- Renders the step report XML of JalbenixFrameWork.resultXMLFileCreation as HTML. Step texts
	arrive encoded (encodeSpecialCharacters) and are written without escaping. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
	<xsl:output method="html" indent="no"/>
	<xsl:template match="/TestCase">
		<html>
			<head>
				<meta charset="UTF-8"/>
				<title><xsl:value-of select="Details/TestCaseName"/></title>
			</head>
			<body>
				<table border="1">
					<tr><th>Project</th><td><xsl:value-of select="Details/ProjectName"/></td></tr>
					<tr><th>Environment</th><td><xsl:value-of select="Details/Environment"/></td></tr>
					<tr><th>Test case</th><td><xsl:value-of select="Details/TestCaseName"/></td></tr>
					<tr><th>User</th><td><xsl:value-of select="Details/User"/></td></tr>
					<tr><th>Date</th><td><xsl:value-of select="Details/Date"/></td></tr>
					<tr><th>Run id</th><td><xsl:value-of select="Details/RunId"/></td></tr>
					<tr><th>Result</th><td><xsl:value-of select="Details/Result"/></td></tr>
				</table>
				<br/>
				<table border="1">
					<tr><th>Step</th><th>Verification</th><th>Description</th><th>Status</th><th>Date and time</th></tr>
					<xsl:for-each select="Steps/Step">
						<tr>
							<td><xsl:value-of select="StepNumber"/></td>
							<td class="table_cell"><xsl:value-of select="Verification" disable-output-escaping="yes"/></td>
							<td>
								<xsl:value-of select="Description" disable-output-escaping="yes"/>
								<xsl:if test="Screenshot">
									<xsl:text> </xsl:text>
									<a href="{Screenshot}">Screenshot</a>
								</xsl:if>
							</td>
							<td><xsl:value-of select="Status"/></td>
							<td><xsl:value-of select="DateTime"/></td>
						</tr>
					</xsl:for-each>
				</table>
			</body>
		</html>
	</xsl:template>
</xsl:stylesheet>
