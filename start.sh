#!/bin/sh
# Starts the app on Robolectric, its host here:
#   ./start.sh [activity class] [id,id,... to click; id=text types text] [key=value,... string extras]
# With no activity named, the manifest's launcher starts. On x86_64 it also writes target/screenshot.png.
set -e
cd "$(dirname "$0")"
graphics=""
[ "$(uname -m)" = x86_64 ] && graphics="-Drobolectric.graphicsMode=NATIVE"
exec mvn -B -q test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dactivity="${1:-}" -Dclick="${2:-}" -Dextras="${3:-}" $graphics
