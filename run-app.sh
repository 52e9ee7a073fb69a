#!/usr/bin/env bash
# Starts the app under Robolectric (its host here) and drives it:
#   ./run-app.sh "click:ID;type:ID=TEXT;back;idle" [screenshot.png]
# Prints the visible texts of the screen after each step and writes a PNG at the end.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B test-compile -Dkotlin.compiler.daemon=false
exec java -Xmx3g -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  com.zaldanor.RunApp "${1:-}" "${2:-target/screenshots/app.png}"
