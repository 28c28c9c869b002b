#!/bin/bash
# Unpacks the AAR dependencies that Maven copied into <build>/aars, puts their classes into
# <build>/classes, and compiles the app's resources with every AAR's res/ through Debian's aapt,
# which writes R for the app and for each library package (shared/GUIDE.md, "Build recipe").
# Usage: tools/android-prepare.sh <project dir> <build dir>
set -eu
base=$1; build=$2
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$build/classes" "$build/aar" "$build/generated-sources/r"
resargs=(-S "$base/src/main/res")
pkgs=()
for aar in "$build"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$build/aar/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
  fi
  [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d "$build/classes" -x 'META-INF/*' 2>/dev/null || true
  for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -qq -o "$jar" -d "$build/classes" -x 'META-INF/*' 2>/dev/null || true; done
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resargs+=(-S "$dir/res"); fi
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
for jar in "$build"/jetify/*.jar; do [ -e "$jar" ] && python3 "$base/tools/jetify.py" "$jar" "$build/classes"; done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${resargs[@]}" \
  -I "$fw" -J "$build/generated-sources/r" -F "$build/resources.ap_" ${extra:+--extra-packages "$extra"}
