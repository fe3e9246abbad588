# Sourced by the README's commands and .ci/run: points JAVA_HOME at an installed JDK of version 21 or newer.
jdk_found=
for home in "${JAVA_HOME:-}" /usr/lib/jvm/*; do
	[ -x "$home/bin/javac" ] || continue
	major=$("$home/bin/java" -XshowSettings:properties -version 2>&1 | sed -n 's/^ *java.specification.version = //p')
	if [ "${major:-0}" -ge 21 ] 2>/dev/null; then export JAVA_HOME="$home" PATH="$home/bin:$PATH"; jdk_found=1; break; fi
done
[ -n "$jdk_found" ] || { echo "No JDK 21 or newer found under /usr/lib/jvm" >&2; return 1 2>/dev/null || exit 1; }
